// Stand-in for the YouDian SDK's splash ad; see YdAds.
package com.youdian.ad.view;

import android.app.Activity;

import com.youdian.ad.service.interfaces.YdAdListener;

public class YdSplashView {
    private static final YdSplashView INSTANCE = new YdSplashView();

    public static YdSplashView getInstance() {
        return INSTANCE;
    }

    public void showSplash(Activity activity, Object unused, YdAdListener listener) {
        YdAds.show(activity, "splash", null, true, listener);
    }
}
