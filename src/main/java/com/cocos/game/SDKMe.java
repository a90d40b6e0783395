/*
 * Bridges a Cocos JavaScript game to an Android account and ad SDK through static methods. onLoad
 * must run first to store the Activity, because every other method posts its work through that
 * Activity's UI thread. SDK results come back as listener callbacks and are sent to JavaScript
 * through toCocos, which evaluates window.* functions on the GL thread. Calls into this class
 * return at once, and any JS callback arrives later.
 */
package com.cocos.game;

import android.app.Activity;
import android.util.Log;

import com.youdian.account.OnResultListener;
import com.youdian.account.YDAccount;
import com.youdian.account.YDCallBack;
import com.youdian.ad.service.interfaces.YdAdListener;
import com.youdian.ad.view.YdAds;
import com.youdian.ad.view.YdBannerView;
import com.youdian.ad.view.YdInterstitialView;
import com.youdian.ad.view.YdPrivacyFloatView;
import com.youdian.ad.view.YdRewardView;
import com.youdian.ad.view.YdSplashView;
import com.youdian.ad.view.YdStartPageView;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKMe {
    /**
     * Public shared flag; the login callback resets it to 0 on each login result, and this class
     * sets it to no other value.
     */
    public static int SPLASH_BACK = 0;
    /**
     * Stored by onLoad and dereferenced by every other method, so a call made before onLoad throws
     * NullPointerException.
     */
    private static Activity Instance;

    protected static void showPrivacyFloat(){
        Instance.runOnUiThread(() ->{
            YdPrivacyFloatView.getInstance().showPrivacyFloat(Instance, null, null, new YdAdListener() {
                @Override
                public void onAdSuccess() {

                }

                @Override
                public void onAdFailed(int i, String s) {

                }

                @Override
                public void onAdClosed() {

                }
            });
        });
    }

    /**
     * Expects JSON such as {"appID":"x","openKey":"y"}; a missing key or malformed text makes
     * getString or the constructor throw, and that is rethrown as RuntimeException inside the
     * UI-thread runnable, not to the caller.
     */
    public static void init(String json){
        Instance.runOnUiThread(() -> {
            // The ad SDK is initialised before account init, in the same UI-thread runnable, so
            // both finish their setup calls in that order.
            YdAds.init(Instance);
            String appId="";
            String openKey="";
            try {
                JSONObject jsonObject = new JSONObject(json);
                appId=jsonObject.getString("appID");
                openKey=jsonObject.getString("openKey");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Of the account callbacks, only the login result reaches JavaScript; init, payment,
            // logout and account-switch events are ignored here.
            YDAccount.getInstance().init(Instance, appId, openKey, new YDCallBack() {
                @Override
                public void onInitResult(String s) {
                }
                @Override
                public void onLoginResult(String s) {
                    Log.e("hz", "onLoginResult"+s);
                    // Pass the result as an escaped JS string literal
                    toCocos("window.LoginCallBack("+JSONObject.quote(s)+")");
                    SPLASH_BACK = 0;
                }
                @Override
                public void onAuthenticationInfo(String s) {
                }

                @Override
                public void onPayResult(String s) {
                }

                @Override
                public void onLogout() {

                }
                @Override
                public void onSwitchAccount() {
                }
            });
        });
    }

    public static  void login(){
        Instance.runOnUiThread(() ->{
            YDAccount.getInstance().login(Instance);
        });
    }

    public static void logout(){
        Instance.runOnUiThread(() ->{
            YDAccount.getInstance().logout(Instance);
        });
    }

    public static void showGameCenter(){
        Instance.runOnUiThread(() ->{
            YDAccount.getInstance().gameCenterShow();
        });
    }

    /**
     * Returns nothing directly: the name reaches JavaScript later through
     * window.gameSwitchCallBack, and only when the result code is 200, so other codes leave the JS
     * side with no callback.
     */
    public static void getGameCenterBtnName(){
        Instance.runOnUiThread(() -> {
            YDAccount.getInstance().gameSwitch(null, new OnResultListener() {
                @Override
                public void onResult(int code, String msg) {
                    if (code == 200) {
                        try {
                            JSONObject json = new JSONObject(msg);
                            // get() followed by toString() accepts a non-string btnName value too;
                            // if the key is absent, get throws JSONException, which becomes a
                            // RuntimeException.
                            toCocos("window.gameSwitchCallBack("+JSONObject.quote(json.get("btnName").toString())+")");
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            });
        });
    }

    /**
     * Logs on the caller's thread, then shows the splash on the UI thread.
     */
    protected static void showSplash(){
        Log.e("hz", "showSplash");
        Instance.runOnUiThread(() ->{
            // window.SplashCallBack fires once, on failure or close. Only a close goes on to the start page.
            YdSplashView.getInstance().showSplash(Instance, null, new YdAdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("hz", "showSplash onAdClosed");
                    toCocos("window.SplashCallBack()");
                    // showStartPage posts its own runnable, so the start page appears after this
                    // close callback returns.
                    showStartPage();
                }


                @Override
                public void onAdFailed(int i, String s) {
                    Log.e("hz", "showSplash onAdFailed");
                    toCocos("window.SplashCallBack()");
                }

                @Override
                public void onAdSuccess() {
                    Log.e("hz", "showSplash onAdSuccess");
                }
            });
        });
    }

    /**
     * JavaScript hears only about a close, through window.StartPageCallBack; a failure only logs,
     * so a page that fails to load sends no JS callback.
     */
    public static void showStartPage(){
        Instance.runOnUiThread(() -> {
            Log.e("hz", "showStartPage");
            YdStartPageView.getInstance().showStartPage(Instance, null, null, new YdAdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("hz", "showStartPage onAdClosed");
                    toCocos("window.StartPageCallBack()");
                }

                @Override
                public void onAdFailed(int i, String s) {
                    Log.e("hz", "showStartPage onAdFailed");
                }

                @Override
                public void onAdSuccess() {
                    Log.e("hz", "showStartPage onAdSuccess");
                }
            });
        });
    }

     /**
      * Sends abnormalInterstitial=1 as an extra parameter; a banner is shown only after the
      * interstitial closes, not when it fails.
      */
     public static void showInterstitial(){
            Instance.runOnUiThread(() -> {
                HashMap<String,Object> extraParams = new HashMap<>();
                extraParams.put("abnormalInterstitial", 1);
                YdInterstitialView.getInstance().showInterstitial(Instance, null, extraParams, new YdAdListener() {
                    @Override
                    public void onAdSuccess() {

                    }
                    @Override
                    public void onAdFailed(int i, String s) {
                    }
                    @Override
                    public void onAdClosed() {
                        showBanner();
                    }
                });
            });
    }

    public static void destroyInterstitial(){
        Instance.runOnUiThread(() -> {
            YdInterstitialView.getInstance().destroyInterstitial();
        });
    }

    /**
     * Reports each ad event to window.VideoAdCallBack as a number: 1 for onAdSuccess, 2 for
     * onAdFailed, 3 for onAdClosed, one JS call per listener event.
     */
    public static void showReward(boolean forceReward){
        Log.i("hz", "showReward "+forceReward);
        Instance.runOnUiThread(() -> {
            HashMap<String,Object> extra = null;
            // The forceReward extra is sent only when forceReward is true; otherwise the extra map stays null.
            if(forceReward){
                extra=new HashMap<>();
                extra.put("forceReward", 1);
            }
            YdRewardView.getInstance().showReward(Instance, null, extra, new YdAdListener() {
                @Override
                public void onAdSuccess() {
                    Log.e("hz", "showReward  onAdSuccess" );
                    toCocos("window.VideoAdCallBack(1)");
                }

                @Override
                public void onAdFailed(int i, String s) {
                    Log.e("hz", "showReward  onAdFailed" );
                    toCocos("window.VideoAdCallBack(2)");
                }

                @Override
                public void onAdClosed() {
                    Log.e("hz", "showReward  onAdClosed" );
                    toCocos("window.VideoAdCallBack(3)");
                }
            });
        });
    }

    /**
     * Runs the SDK destroy on the UI thread; it sends nothing to JavaScript.
     */
    public static void destroyReward(){
            Instance.runOnUiThread(() ->{
                YdRewardView.getInstance().destroyReward();
            });
    }

    /**
     * Sends no JS callback for any banner event; results are only logged.
     */
    public static  void showBanner(){
            Log.i("hz", "showBanner");
            Instance.runOnUiThread(() ->{
                YdBannerView.getInstance().showBanner(Instance, null, null, new YdAdListener() {
                    @Override
                    public void onAdSuccess() {
                        Log.i("hz", "showBanner onAdSuccess");
                    }

                    @Override
                    public void onAdFailed(int i, String s) {
                        Log.i("hz", "showBanner onAdFailed");
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i("hz", "showBanner onAdClosed");
                    }
                });
            });
    }

    /**
     * Mirrors destroyReward for the banner view, again on the UI thread.
     */
    public static  void destroyBanner(){
        Instance.runOnUiThread(() ->{
            YdBannerView.getInstance().destroyBanner();
        });

    }

    /**
     * Calling this again replaces the stored Activity, and later calls post to the new one.
     */
    public static void onLoad(Activity instance){
        Instance = instance;
    }

    /**
     * Evaluation is queued on the GL thread, where the Cocos JS engine runs, so it happens after
     * this method returns. A script error is logged and not rethrown, so a missing window function
     * does not crash the SDK callback that called this.
     */
    public static   void toCocos(final String code){
        Cocos2dxHelper.runOnGLThread(() ->{
            try {
                Cocos2dxJavascriptJavaBridge.evalString(code);
            } catch (Exception e) {
                Log.e("Cocos", "Error calling JS:", e);
            }
        });
    }
}
