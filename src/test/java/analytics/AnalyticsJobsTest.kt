package analytics

import ad.idleUntil
import android.net.Uri
import com.bradero.hffk.helper.PermissionsHelper
import com.mivono.base.ui.BaseApplication
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class AnalyticsJobsTest {

    @Test
    fun eventsAreDroppedUntilSensorsIsStartedThenSent() {
        AnalyticsTracker.logEvent("before")
        AnalyticsTracker.recordPair("early", "x")
        Thread.sleep(300) // they go out on a background thread
        PermissionsHelper.initAnalytics()
        val sent = CopyOnWriteArrayList<String>()
        SensorsDataAPI.sharedInstance(BaseApplication.instance).setTrackEventCallBack { event, properties ->
            sent.add(event + ":" + properties.optString("name"))
            true
        }
        AnalyticsTracker.recordPair("after", "x")
        idleUntil { sent.isNotEmpty() }
        Thread.sleep(300)
        assertEquals(listOf("after:x"), sent)
        // and kept in Sensors' store until it goes out
        val events = Uri.parse("content://${BaseApplication.instance.packageName}.SensorsDataContentProvider/events")
        val resolver = BaseApplication.instance.contentResolver
        idleUntil { resolver.query(events, null, null, null, null)?.use { it.count } == 1 }
    }
}
