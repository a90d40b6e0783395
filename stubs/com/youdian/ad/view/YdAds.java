// Stand-in for the YouDian SDK's ads (not served by any registry): no ad is fetched or drawn; each
// show is logged with its extras and answered at once, as if a full-screen ad was closed by the player.
package com.youdian.ad.view;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.youdian.ad.service.interfaces.YdAdListener;

import java.util.Map;

public class YdAds {
    private static final String TAG = "YouDian";
    private static Application ready;

    public static void init(Activity activity) {
        ready = activity.getApplication();
        Log.i(TAG, "ads ready");
    }

    static void show(Activity activity, String ad, Map<String, Object> extra, boolean fullScreen, YdAdListener listener) {
        if (activity.getApplication() != ready) {
            Log.i(TAG, ad + " failed: ads not ready");
            listener.onAdFailed(-1, "YdAds.init not called");
            return;
        }
        Log.i(TAG, ad + " shown " + (extra == null ? "{}" : extra));
        listener.onAdSuccess();
        if (fullScreen) {
            Log.i(TAG, ad + " closed");
            listener.onAdClosed();
        }
    }

    static void end(String ad) {
        Log.i(TAG, ad + " ended");
    }
}
