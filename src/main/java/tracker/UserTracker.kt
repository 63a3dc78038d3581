package tracker

import app.tracker.AppLog

object UserTracker {
    fun setUserUniqueId(userUniqueId: String?) = AppLog.setUserUniqueId(userUniqueId)
}
