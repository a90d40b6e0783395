// Stand-in for the YouDian SDK's interstitial ad; see YdAds.
package com.youdian.ad.view;

import android.app.Activity;

import com.youdian.ad.service.interfaces.YdAdListener;

import java.util.Map;

public class YdInterstitialView {
    private static final YdInterstitialView INSTANCE = new YdInterstitialView();

    public static YdInterstitialView getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity, Object unused, Map<String, Object> extra, YdAdListener listener) {
        YdAds.show(activity, "interstitial", extra, true, listener);
    }

    public void destroyInterstitial() {
        YdAds.end("interstitial");
    }
}
