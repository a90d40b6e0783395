// Stand-in for the Cocos2d-x engine (not served by any registry): no JavaScript engine behind it;
// each script is logged, which is how a run or a test sees what reached JavaScript.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJS", script);
    }
}
