package analytics

/** Forwards to [analytics.AnalyticsTracker]. */
object AdsManager {
    val instance get() = this

    fun logEvent(event: String) = analytics.AnalyticsTracker.logEvent(event)

    object AnalyticsTracker {
        fun recordPair(event: String, name: String) = analytics.AnalyticsTracker.recordPair(event, name)
    }
}
