package events

import analytics.AnalyticsTracker

object EventReporter {
    fun report(event: String) = AnalyticsTracker.logEvent(event)
}
