package remote

import callback.ResultCallback
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bradero.hffk.business.splash.MiddleRepositoryProvider
import model.SwitchResult

/**
 * The remote switch read at every cold start; it is the app server's switch, answered on the main thread.
 */
object RemoteConfigRequest {
    @JvmStatic
    fun fetch(
        context: Context,
        host: String?,
        appKey: String,
        deviceId: String,
        channel: String,
        callback: ResultCallback<SwitchResult>
    ) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            MiddleRepositoryProvider().getSwitch().fold({ e ->
                main.post { callback.onFailed(e.message) }
            }, { on ->
                main.post { callback.onSuccess(SwitchResult(if (on) 1 else 0)) }
            })
        }.start()
    }
}
