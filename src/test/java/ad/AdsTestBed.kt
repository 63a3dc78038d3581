package ad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ad.insert.InsertAdManager
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.entity.AndroidAdConf
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.ad.base.AdVideo
import com.coohua.adsdkgroup.config.AdConfigData
import com.mivono.data_core.functional.Either
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.AppServer
import java.time.Duration

/** The ad slots the tests' config gives (no Pangle app id, so Pangle and its security module are not started). */
internal val slots = AndroidAdConf(banner = 5, insert = 8, rewardVideo = 7, splash = 9, staticImage = 6, ttAppId = null)

/** A signed-in anonymous user of [server], the config with [slots], the ad SDK's splash [strategy]. */
internal fun signIn(server: AppServer, config: CommonConfig = CommonConfig(), strategy: Int = 0) {
    newProcess()
    System.setProperty("hffk.server.url", server.url)
    GlobalInstance.cookie = (MiddleRepository.Share.repository.getAccessKey() as Either.Right).b.accessKey
    GlobalInstance.commonConfig = config.apply { androidAdConf = slots }
    AdConfigData.getInstance().config.strategyId = strategy
}

/** Robolectric keeps the app's statics from test to test: the ad state starts as in a new process. */
private fun newProcess() {
    for (name in listOf("lastAdTime", "lastRewardTime")) {
        AdVideo::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, 0)
    }
    AdVideo::class.java.getDeclaredField("isLoading").apply { isAccessible = true }.setBoolean(null, false)
    InsertAdManager.pendingTasks.clear()
    AdConfigData.getInstance().config.renderTypes.clear()
}

internal fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Runs the main looper until [done] holds (server calls answer on a background thread). */
internal fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

/** What the game was handed through the bridge (its script calls). */
internal fun gameHeard(): List<String> = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").map { it.msg }

/** The view under [this] showing [text] (the stand-in ads' buttons), or null. */
internal fun View.find(text: String): View? = when {
    this is TextView && this.text == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

internal fun View.click(text: String) = find(text)!!.performClick()
