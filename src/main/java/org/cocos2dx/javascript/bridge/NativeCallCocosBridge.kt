package org.cocos2dx.javascript.bridge

import com.google.gson.Gson
import org.cocos2dx.lib.Cocos2dxHelper
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

/**
 * The app's answers to the game: calls the game's script function [CallbackFunction.name] with the data as JSON.
 */
object NativeCallCocosBridge {
    private val gson = Gson()

    class CallbackFunction(val name: String) {
        fun callback(data: Any) {
            val script = name + "(" + gson.toJson(data) + ")"
            Cocos2dxHelper.runOnGLThread { Cocos2dxJavascriptJavaBridge.evalString(script) }
        }
    }
}
