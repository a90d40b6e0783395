// Stand-in for the YouDian SDK's banner ad; see YdAds.
package com.youdian.ad.view;

import android.app.Activity;

import com.youdian.ad.service.interfaces.YdAdListener;

import java.util.Map;

public class YdBannerView {
    private static final YdBannerView INSTANCE = new YdBannerView();

    public static YdBannerView getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, Object unused, Map<String, Object> extra, YdAdListener listener) {
        YdAds.show(activity, "banner", extra, false, listener);
    }

    public void destroyBanner() {
        YdAds.end("banner");
    }
}
