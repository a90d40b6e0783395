/*
 * Each -Djs entry is echoed, matched by name against SDKMe's declared methods and invoked with at
 * most one argument, then the main looper is idled before the next entry.
 */
package com.cocos.game;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: Robolectric plays Android and starts AppActivity; this plays the game's
 * JavaScript, making the calls in -Djs on SDKMe by method name, as jsb.reflection.callStaticMethod
 * does, and prints every log line. "background" sends the game to the background and back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<? extends Activity> game = SDKMeTest.start();
        // With no -Djs the property is empty, so the single empty entry matches no method and only
        // idles the looper.
        for (String call : System.getProperty("js", "").split(";")) {
            // Limit 2 keeps everything after the first space whole, so JSON containing spaces
            // stays one argument.
            String[] words = call.trim().split(" ", 2);
            System.out.println("> " + call.trim());
            if (words[0].equals("background")) {
                game.pause().stop().restart().resume();
            }
            for (Method method : SDKMe.class.getDeclaredMethods()) {
                if (method.getName().equals(words[0])) {
                    method.setAccessible(true);
                    Class<?>[] types = method.getParameterTypes();
                    // Only a first parameter of type boolean is converted: "showReward true"
                    // passes true and any other word passes false, while other methods get the raw
                    // string.
                    Object argument = types.length == 0 ? null : types[0] == boolean.class ? Boolean.valueOf(words[1]) : words[1];
                    method.invoke(null, argument == null ? new Object[0] : new Object[] {argument});
                }
            }
            // Runs what was posted through Cocos2dxHelper.runOnGLThread, so its log lines print
            // before the next echo.
            shadowOf(getMainLooper()).idle();
        }
    }
}
