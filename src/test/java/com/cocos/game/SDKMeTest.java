/*
 * Checks SDKMe by the logs it causes: Cocos2dxJS lines are scripts that reached JavaScript, and
 * YouDian lines are what the stubs were asked to do. Each test first starts the activity so SDKMe
 * has one. Ads count as ready only after init in that same test, because YdAds compares the
 * activity's Application with the one saved at init.
 */
package com.cocos.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SDKMeTest {
    private static final String INIT = "{\"appID\":\"a1\",\"openKey\":\"k1\"}";
    private static final String SPLASH = "window.SplashCallBack()";
    private static final String START_PAGE = "window.StartPageCallBack()";

    /** Starts the package's launcher activity as Android does; its onCreate joins SDKMe. */
    static ActivityController<? extends Activity> start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create through resume, so onCreate has handed the activity to SDKMe before
        // the test's first call.
        return Robolectric.buildActivity(activity, launch).setup();
    }

    /** What reached JavaScript (once the GL thread has run) since the last clear. */
    private static List<String> js() {
        // runOnGLThread posts to the main looper, so callbacks stay queued and unlogged until this
        // idle.
        shadowOf(getMainLooper()).idle();
        return logs("Cocos2dxJS");
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void loginResultReachesJsAndResetsSplashBack() throws Exception {
        start();
        // Forced to 1 so that the later 0 can only come from the login result.
        SDKMe.SPLASH_BACK = 1;
        SDKMe.init(INIT);
        SDKMe.login();
        // YDAccount's JSON arrives escaped inside a quoted string argument of LoginCallBack.
        assertEquals(List.of("window.LoginCallBack(\"{\\\"code\\\":200,\\\"appID\\\":\\\"a1\\\"}\")"), js());
        assertEquals(0, SDKMe.SPLASH_BACK);
        assertThrows(RuntimeException.class, () -> SDKMe.init("{\"appID\":\"a1\"}"));
        assertThrows(RuntimeException.class, () -> SDKMe.init("not json"));
    }

    @Test
    public void gameCenterButtonNameOnlyWhileLoggedIn() throws Exception {
        start();
        SDKMe.init(INIT);
        SDKMe.login();
        SDKMe.getGameCenterBtnName();
        SDKMe.showGameCenter();
        SDKMe.logout();
        SDKMe.getGameCenterBtnName();
        List<String> js = js();
        // The two lines are the login callback and the first button name; logout and the 401
        // answer after it send nothing.
        assertEquals(2, js.size());
        assertEquals("window.gameSwitchCallBack(\"Game Center\")", js.get(1));
        assertTrue(logs("YouDian").containsAll(List.of("game center shown for appID a1", "logged out of appID a1")));
    }

    @Test
    public void splashGoesOnToTheStartPageOnlyWhenAdsAreReady() throws Exception {
        start();
        // Before init both shows fail, and together they give one SplashCallBack and no
        // StartPageCallBack.
        SDKMe.showSplash();
        SDKMe.showStartPage();
        assertEquals(List.of(SPLASH), js());
        ShadowLog.clear();
        SDKMe.init(INIT);
        // Now the splash succeeds and, closed at once by the stub, goes on to the start page.
        SDKMe.showSplash();
        assertEquals(List.of(SPLASH, START_PAGE), js());
    }

    @Test
    public void rewardCodesAndForceReward() throws Exception {
        start();
        SDKMe.showReward(true);
        assertEquals(List.of("window.VideoAdCallBack(2)"), js());
        ShadowLog.clear();
        SDKMe.init(INIT);
        // Each show after init gives 1 then 3, matching the stub's success-then-close order, and
        // true adds forceReward=1 to the extras.
        SDKMe.showReward(true);
        SDKMe.showReward(false);
        SDKMe.destroyReward();
        assertEquals(List.of("window.VideoAdCallBack(1)", "window.VideoAdCallBack(3)",
                "window.VideoAdCallBack(1)", "window.VideoAdCallBack(3)"), js());
        assertTrue(logs("YouDian").containsAll(List.of("reward shown {forceReward=1}", "reward shown {}", "reward ended")));
    }

    @Test
    public void interstitialCloseShowsTheBanner() throws Exception {
        start();
        SDKMe.init(INIT);
        ShadowLog.clear();
        SDKMe.showInterstitial();
        SDKMe.destroyInterstitial();
        SDKMe.showPrivacyFloat();
        SDKMe.destroyBanner();
        // The interstitial's immediate close brings up a banner with no extras before
        // destroyInterstitial runs, and no step here reaches JavaScript.
        assertEquals(List.of("interstitial shown {abnormalInterstitial=1}", "interstitial closed", "banner shown {}",
                "interstitial ended", "privacy float shown {}", "banner ended"), logs("YouDian"));
        assertEquals(List.of(), js());
    }

    @Test
    public void comingBackShowsTheSplashUnlessALoginResultCameIn() throws Exception {
        ActivityController<? extends Activity> game = start();
        SDKMe.init(INIT);
        // onStop sets SPLASH_BACK to 1, so onRestart shows the splash, which goes on to the start
        // page.
        game.pause().stop().restart().resume();
        assertEquals(List.of(SPLASH, START_PAGE), js());
        ShadowLog.clear();
        game.pause().stop();
        // A login while stopped resets SPLASH_BACK to 0, so the one JavaScript line is the login
        // callback.
        SDKMe.login();
        game.restart().resume();
        assertEquals(1, js().size());
    }
}
