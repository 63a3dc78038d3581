// Stand-in for the cocos2d-x engine's Cocos2dxHelper: with no GL thread, the game's work runs on the main thread.
package org.cocos2dx.lib

import android.os.Handler
import android.os.Looper

object Cocos2dxHelper {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnGLThread(runnable: Runnable) {
        handler.post(runnable)
    }
}
