package limits

import ad.insert.InsertAdManager
import android.content.Context
import com.bradero.hffk.application.App
import com.bradero.hffk.global.GlobalInstance

/**
 * The reward-video cap: once the rewarded videos reach the config's maxAdTimes the app is done with ads
 * and opens the market shell from then on.
 */
object AdLimitPrefs {
    private const val KEY_DONE = "done"

    private val prefs get() = App.instance.getSharedPreferences(AdLimitPrefs::class.java.name, Context.MODE_PRIVATE)

    var launchTime: Long = 0
        private set

    fun recordLaunchTime(time: Long) {
        launchTime = time
    }

    fun isDone(): Boolean = prefs.getBoolean(KEY_DONE, false)

    fun fetchLimit(listener: LimitListener) {
        val config = GlobalInstance.commonConfig
        if (config == null) {
            listener.onFailed(false)
            return
        }
        if (InsertAdManager.getCounter() >= config.maxAdTimes) {
            prefs.edit().putBoolean(KEY_DONE, true).apply()
            listener.onFailed(true)
        } else {
            listener.onSuccess()
        }
    }
}
