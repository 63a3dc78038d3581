package analytics.events

import analytics.AnalyticsTracker

fun logEvent(event: String) = AnalyticsTracker.logEvent(event)
