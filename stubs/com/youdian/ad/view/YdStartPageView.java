// Stand-in for the YouDian SDK's start page ad; see YdAds.
package com.youdian.ad.view;

import android.app.Activity;

import com.youdian.ad.service.interfaces.YdAdListener;

import java.util.Map;

public class YdStartPageView {
    private static final YdStartPageView INSTANCE = new YdStartPageView();

    public static YdStartPageView getInstance() {
        return INSTANCE;
    }

    public void showStartPage(Activity activity, Object unused, Map<String, Object> extra, YdAdListener listener) {
        YdAds.show(activity, "start page", extra, true, listener);
    }
}
