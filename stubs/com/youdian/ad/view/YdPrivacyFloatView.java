// Stand-in for the YouDian SDK's privacy float; see YdAds.
package com.youdian.ad.view;

import android.app.Activity;

import com.youdian.ad.service.interfaces.YdAdListener;

import java.util.Map;

public class YdPrivacyFloatView {
    private static final YdPrivacyFloatView INSTANCE = new YdPrivacyFloatView();

    public static YdPrivacyFloatView getInstance() {
        return INSTANCE;
    }

    public void showPrivacyFloat(Activity activity, Object unused, Map<String, Object> extra, YdAdListener listener) {
        YdAds.show(activity, "privacy float", extra, false, listener);
    }
}
