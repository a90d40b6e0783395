// Stand-in for the YouDian SDK's account service (not served by any registry): no server and no
// sign-in screen; the player's state lives in this process and each call answers at once.
package com.youdian.account;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

public class YDAccount {
    private static final String TAG = "YouDian";
    private static final YDAccount INSTANCE = new YDAccount();
    private String appId;
    private YDCallBack callBack;
    private boolean loggedIn;

    public static YDAccount getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appId, String openKey, YDCallBack callBack) {
        this.appId = appId;
        this.callBack = callBack;
        Log.i(TAG, "account ready for appID " + appId);
        callBack.onInitResult("{\"code\":200}");
    }

    public void login(Activity activity) {
        loggedIn = true;
        Log.i(TAG, "logged in to appID " + appId);
        if (callBack != null) {
            callBack.onLoginResult("{\"code\":200,\"appID\":" + JSONObject.quote(appId) + "}");
        }
    }

    public void logout(Activity activity) {
        loggedIn = false;
        Log.i(TAG, "logged out of appID " + appId);
        if (callBack != null) {
            callBack.onLogout();
        }
    }

    public void gameSwitch(Object unused, OnResultListener listener) {
        if (loggedIn) {
            listener.onResult(200, "{\"btnName\":\"Game Center\"}");
        } else {
            listener.onResult(401, "not logged in");
        }
    }

    public void gameCenterShow() {
        Log.i(TAG, "game center shown for appID " + appId);
    }
}
