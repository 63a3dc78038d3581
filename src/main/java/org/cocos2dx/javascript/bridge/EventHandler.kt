package org.cocos2dx.javascript.bridge

import com.bradero.hffk.helper.ad.base.VideoAdListener
import ad.insert.InsertAdManager
import ad.insert.InsertAdController
import app.ad.usecase.AdRewardUseCase
import app.security.RequestSigner
import androidx.lifecycle.lifecycleScope
import com.mivono.base.call.DCall
import com.bradero.hffk.application.App
import com.bradero.hffk.business.invite.InviteMoney2Fragment
import com.bradero.hffk.business.profile.PopupLogout
import com.bradero.hffk.business.profile.ProfileFragment
import com.bradero.hffk.business.videogroup.FakeVideoFragment
import com.bradero.hffk.business.videogroup.FakeWithdrawHelper
import com.bradero.hffk.business.withdraw.WithdrawFragment
import com.bradero.hffk.helper.EvenPageBus
import com.bradero.hffk.helper.ad.base.AdVideo
import com.bradero.hffk.helper.ad.report.AdRepository
import com.bradero.hffk.helper.realname.RealNameHelper
import com.bradero.hffk.helper.share.HShare
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.AppActivityObserver

/**
 * The game's calls into the app (static methods called from the game's script). Each runs on the main thread
 * over the running game activity; answers go back through [NativeCallCocosBridge] to the game function the call names.
 */
object EventHandler {

    private fun onGame(block: (AppActivity) -> Unit) {
        val activity = AppActivityObserver.cocosActivity ?: return
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) block(activity)
        }
    }

    /** 退出登录：确认弹窗 */
    @JvmStatic
    fun logout(activity: AppActivity) {
        activity.navigateFragment(PopupLogout::class.java.name, { PopupLogout() })
    }

    /** 清除缓存；[withFiles] 同时清除应用文件（游戏下载的资源） */
    @JvmStatic
    fun clearCache(withFiles: Boolean) {
        App.instance.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        if (withFiles) {
            App.instance.filesDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    @JvmStatic
    fun showProfile() = onGame {
        it.navigateFragment(ProfileFragment::class.java.name, { ProfileFragment() })
    }

    @JvmStatic
    fun showInviteMoney() = onGame { EvenPageBus.showInviteMoney(it) }

    @JvmStatic
    fun showInviteMoney2() = onGame {
        it.navigateFragment(InviteMoney2Fragment::class.java.name, { InviteMoney2Fragment() })
    }

    @JvmStatic
    fun showWithdraw() = onGame {
        it.navigateFragment(WithdrawFragment::class.java.name, { WithdrawFragment() })
    }

    @JvmStatic
    fun checkRealName() = onGame { RealNameHelper.queryNeedRealName(it) }

    @JvmStatic
    fun showFakeVideo() = onGame {
        it.navigateFragment(FakeVideoFragment::class.java.name, { FakeVideoFragment() })
    }

    @JvmStatic
    fun fakeWechatWithdraw(amount: Int) = onGame {
        FakeWithdrawHelper.sendFakeWechatWithdraw(it, it.gameLayout, amount)
    }

    @JvmStatic
    fun shareLevel(levelImage: String, title: String, content: String) = onGame {
        HShare.shareLevel(it, levelImage, title, content)
    }

    @JvmStatic
    fun checkUpdate() = onGame { it.checkVersion(true) }

    /** 激励视频：看完后上报奖励，把奖励（或失败原因）交给游戏的 [callback] 函数 */
    @JvmStatic
    fun showRewardVideo(page: String, position: Int, posId: Int, callback: String) = onGame { activity ->
        val answer = NativeCallCocosBridge.CallbackFunction(callback)
        AdVideo.create(activity, page, position, RewardListener(activity, position, answer), posId, null)
            .withResultCallback(object : DCall<String> {
                override fun back(t: String?) {
                    answer.callback(t ?: "")
                }
            })
            .show()
    }

    /** 插屏广告：全屏展示；游戏不在前台或激励视频播放中时排队，下次开屏后展示 */
    @JvmStatic
    fun showInsertAd(page: String, position: Int, posId: Int) = onGame {
        val controller = InsertAdController.create(it, page, position, null, posId, 0, 0)
        controller.setSuccessCallback { data -> controller.renderInsertAd(false, data) }.loadAd(true)
    }

    /** 每问一次算一次插屏机会：前 insertSkipTimes 次不展示 */
    @JvmStatic
    fun shouldShowInsertAd(): Boolean = InsertAdManager.shouldShowInsertAd().also { InsertAdManager.incrementShowCount() }

    private class RewardListener(
        private val activity: AppActivity,
        private val position: Int,
        private val answer: NativeCallCocosBridge.CallbackFunction
    ) : VideoAdListener {
        override fun videoComplete(ecpm: Int, sessionId: String?, adId: Int?, hid: String?) {
            val params = AdRepository.VideoReportParams(RequestSigner.generateToken(payload = ecpm.toString()), position)
            AdRewardUseCase(AdRepository.Share.repository)(params, activity.lifecycleScope) {
                it.fold({ e -> answer.callback(e.message ?: "") }, { reward -> answer.callback(reward) })
            }
        }
    }
}
