package org.cocos2dx.javascript

/**
 * The running game activity, if any.
 */
object AppActivityObserver {
    @JvmField
    var cocosActivity: AppActivity? = null

    fun getCocosActivity(): AppActivity? = cocosActivity
}
