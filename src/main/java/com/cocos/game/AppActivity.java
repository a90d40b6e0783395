/*
 * Hands the activity to SDKMe when created, sets SDKMe.SPLASH_BACK to 1 whenever the game leaves
 * the screen, and on return shows the splash only if the flag is still 1.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKMe.onLoad(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKMe.SPLASH_BACK = 1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A login result in the background has reset SPLASH_BACK to 0: no splash then.
        if (SDKMe.SPLASH_BACK == 1) {
            SDKMe.showSplash();
        }
    }
}
