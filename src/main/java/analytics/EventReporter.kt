package analytics

object EventReporter {
    fun report(event: String) = AnalyticsTracker.logEvent(event)
}
