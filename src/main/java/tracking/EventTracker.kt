package tracking

import analytics.AnalyticsTracker

object EventTracker {
    val instance get() = this

    fun track(event: String) = AnalyticsTracker.logEvent(event)
}
