// Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib.Cocos2dxActivity): a plain
// Activity. The engine draws nothing here, so the caller's thread stands for its GL thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
