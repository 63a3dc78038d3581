// Stand-in for the cocos2d-x engine's Cocos2dxActivity: hosts the game view (a plain layout here); the app's native pages open over it.
package org.cocos2dx.lib

import android.os.Bundle
import android.widget.FrameLayout
import com.mivono.base.ui.NoBindActivity

/**
 * The engine's class extends Activity, not NoBindActivity.
 */
abstract class Cocos2dxActivity : NoBindActivity() {
    protected lateinit var mFrameLayout: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFrameLayout = FrameLayout(this)
        setContentView(mFrameLayout)
    }
}
