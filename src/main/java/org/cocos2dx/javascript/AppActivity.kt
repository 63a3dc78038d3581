package org.cocos2dx.javascript

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.network.AppUtils
import com.bradero.hffk.business.update.OverlayUpdate
import com.bradero.hffk.business.update.OverlayUpdateMust
import com.bradero.hffk.business.update.VersionCheckViewModel
import com.bradero.hffk.entity.VersionCheckEntity
import org.cocos2dx.lib.Cocos2dxActivity

/**
 * 游戏页：承载 Cocos 游戏，游戏经 bridge.EventHandler 打开原生页面
 */
class AppActivity : Cocos2dxActivity() {

    /** 是否处于前台（可见且可交互） */
    @JvmField
    var onFronted = false

    /** 激励视频的提示文字 */
    @JvmField
    var tvToast: TextView? = null

    val gameLayout: FrameLayout
        get() = mFrameLayout

    private val versionViewModel by lazy { ViewModelProvider(this)[VersionCheckViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppActivityObserver.cocosActivity = this
        tvToast = TextView(this)
        versionViewModel.versionLiveData.observe(this) { showUpdate(it) }
        checkVersion(false)
    }

    override fun onResume() {
        super.onResume()
        onFronted = true
    }

    override fun onPause() {
        onFronted = false
        super.onPause()
    }

    override fun onDestroy() {
        if (AppActivityObserver.cocosActivity === this) {
            AppActivityObserver.cocosActivity = null
        }
        super.onDestroy()
    }

    /** 检查更新；[manual] 为用户主动检查 */
    fun checkVersion(manual: Boolean) {
        versionViewModel.checkVersion()
    }

    private fun showUpdate(entity: VersionCheckEntity) {
        val version = entity.version
        if (version.isNullOrEmpty() || entity.downloadUrl.isNullOrEmpty()) return
        val current = packageManager.getPackageInfo(packageName, 0).versionName ?: return
        if (AppUtils.compareVersions(current, version) != -1) return
        if (entity.force) {
            val must = OverlayUpdateMust(entity)
            navigateFragment(OverlayUpdateMust::class.java.name, { must })
            onBackPressedDispatcher.addCallback(must, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {} // back leaves a forced update in place
            })
        } else {
            navigateFragment(OverlayUpdate::class.java.name, { OverlayUpdate(entity) })
        }
    }

    companion object {
        @JvmStatic
        fun getDspModel(): String = Build.MODEL
    }
}
