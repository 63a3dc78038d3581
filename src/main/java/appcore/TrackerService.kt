package appcore

import analytics.AnalyticsTracker

object TrackerService {
    fun logEvent(event: String) = AnalyticsTracker.logEvent(event)
}
