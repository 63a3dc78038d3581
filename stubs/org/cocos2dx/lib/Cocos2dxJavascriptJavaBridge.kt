// Stand-in for the cocos2d-x engine's Cocos2dxJavascriptJavaBridge: there is no script engine, so the script handed to the game is logged.
package org.cocos2dx.lib

import android.util.Log

object Cocos2dxJavascriptJavaBridge {
    @JvmStatic
    fun evalString(script: String): Int {
        Log.i(Cocos2dxJavascriptJavaBridge::class.java.simpleName, script)
        return 1
    }
}
