// Stand-in for the Cocos2d-x engine's bridge to the game's script
// (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge). The script engine is not here, so the code
// handed to it is only logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
