package logutil

import com.bradero.hffk.common.utils.LogM

/** The ad SDK set-up's log lines, written through the app's log [LogM]. */
object LogUtils {
    fun debug(msg: String) = LogM.debug(msg)

    fun info(msg: String) = LogM.debug(msg)
}
