// Stand-in for the YouDian SDK's reward video ad; see YdAds.
package com.youdian.ad.view;

import android.app.Activity;

import com.youdian.ad.service.interfaces.YdAdListener;

import java.util.Map;

public class YdRewardView {
    private static final YdRewardView INSTANCE = new YdRewardView();

    public static YdRewardView getInstance() {
        return INSTANCE;
    }

    public void showReward(Activity activity, Object unused, Map<String, Object> extra, YdAdListener listener) {
        YdAds.show(activity, "reward", extra, true, listener);
    }

    public void destroyReward() {
        YdAds.end("reward");
    }
}
