/*
 * Checks the rules several library helpers keep under Robolectric: the event tracker's batching
 * and retry against a live AppServer, NumberFormatter's scaling and rounding, AutoLinkHelper's
 * per-mode patterns and the order of AutoLinkTextView's matches, UiTextView's gradient, shadow and
 * background attributes, and MonitorDispatcher's listener handling. The tracker tests set
 * hffk.server.url to the server's URL before building a tracker, queue events, then call fetchAb,
 * which blocks until the AB fetch answers and after which the events sent with it can be read back
 * from the server. Each test builds its own objects, so only the application and the system
 * property carry from one test to the next.
 */
package app

import util.NumberFormatter
import ad.AdInfo
import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.util.Patterns
import app.autolink.AutoLinkHelper
import app.monitor.MonitorDispatcher
import app.tracker.AppConfig
import app.tracker.AppLog
import app.tracker.AppLogService
import app.tracker.ResultCallback
import app.tracker.internal.DefaultNetworkClient
import com.bradero.hffk.R
import com.bradero.hffk.widget.autolinktextview.AutoLinkMode
import com.bradero.hffk.widget.autolinktextview.AutoLinkTextView
import com.bradero.hffk.widget.textview.UiTextView
import com.tanx.exposer.achieve.AdMonitorType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer
import tracking.MonitorListener
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The rules the library jobs rest on: the tracker's batches and retries, number formats, link patterns, dispatch. */
@RunWith(RobolectricTestRunner::class)
class LibsRulesTest {
    /**
     * The Robolectric application, used as the Context for trackers and views; JUnit makes a new
     * instance for each test, so it is fetched once per test.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Fails its first [failures] posts, then reaches the host. */
    private class FlakyClient(var failures: Int) : DefaultNetworkClient(2000) {
        // Post-decrement compares before counting down, so FlakyClient(2) throws on calls one and
        // two (2 and 1 are above 0) and passes every later call to DefaultNetworkClient; the
        // counter then keeps falling below zero and never throws again.
        override fun post(url: String, body: ByteArray, headers: Map<String, String>?): String {
            if (failures-- > 0) throw IOException("host down")
            return super.post(url, body, headers)
        }
    }

    /**
     * setUp is applied last to the AppConfig, so a test's client or retry settings override the
     * defaults set here: host config 0 and AB tests on.
     */
    private fun tracker(secret: String, setUp: AppConfig.() -> Unit = {}): AppLogService = AppLog.createImpl().apply {
        initialize(app, AppConfig(secret, "hffk").withHostConfig(0).withAbTestEnabled(true).apply(setUp))
    }

    /**
     * Turns the callback-based fetchAbTestConfig into a blocking call. The callback puts its
     * result on a queue, and the test thread waits at most 10 seconds. On a timeout poll returns
     * null and the !! throws, so a callback that never fires fails the test instead of hanging it.
     * The result's value is returned as is, null included.
     */
    private fun fetchAb(log: AppLogService): String? {
        val result = LinkedBlockingQueue<ResultCallback.Result>()
        log.fetchAbTestConfig { result.put(it) }
        return result.poll(10, TimeUnit.SECONDS)!!.value
    }

    /**
     * Reads every batch the server received, in arrival order, as the list of its events' "event"
     * names; each batch is a JSON object whose "events" array holds objects with an "event" field.
     */
    private fun AppServer.eventNames() = trackerBatches.map { batch ->
        batch.asJsonObject["events"].asJsonArray.map { it.asJsonObject["event"].asString }
    }

    @Test
    fun trackerSendsEachFullBatchOldestFirstAndTheRestOnFetch() {
        val server = AppServer().start()
        System.setProperty("hffk.server.url", server.url)
        val log = tracker("batches")
        repeat(45) { log.onEventV3("e$it") }
        fetchAb(log)
        val batches = server.eventNames()
        // 45 events come out as two full batches of 20 and a last batch of 5 (20 + 20 + 5 = 45).
        assertEquals(listOf(20, 20, 5), batches.map { it.size })
        // Flattening must give e0 to e44 in order, which shows that batches go oldest first and no
        // event is lost or sent twice.
        assertEquals((0 until 45).map { "e$it" }, batches.flatten())
        server.stop()
    }

    @Test
    fun failedBatchIsRetriedWhenRetryIsOnElseKeptForTheNextSend() {
        val server = AppServer().start()
        System.setProperty("hffk.server.url", server.url)
        // FlakyClient(2) throws on its first two posts. With retries on and retryCount 2, the test
        // expects the event to get through anyway: the fetch returns "{}", and the server holds
        // exactly one batch, ["a"].
        val retrying = tracker("retry") { requestClient = FlakyClient(2); retryEnabled = true; retryCount = 2 }
        retrying.onEventV3("a")
        assertEquals("{}", fetchAb(retrying))
        assertEquals(listOf(listOf("a")), server.eventNames())

        // No retry settings here, so a single failure is enough to make the first fetch return
        // null, and "b" goes out only with the second fetch.
        val once = tracker("once") { requestClient = FlakyClient(1) }
        once.onEventV3("b")
        assertNull(fetchAb(once)) // not sent, still kept
        // Still only the batch holding "a" from the retrying tracker.
        assertEquals(1, server.trackerBatches.size)
        assertEquals("{}", fetchAb(once))
        assertEquals(listOf("b"), server.eventNames().last())

        // This config has no withHostConfig call, and the fetch for this tracker gives null.
        val noHost = AppLog.createImpl().apply { initialize(app, AppConfig("nohost", "hffk").withAbTestEnabled(true)) }
        noHost.onEventV3("c")
        assertNull(fetchAb(noHost))
        server.stop()
    }

    @Test
    fun numberFormats() {
        // Fixes the scale at 10000 and the places at 2. For example, 12399 / 10000 = 1.2399, which
        // gives 1.23 rounded down or 1.24 with roundUp; strip drops trailing zeros, so 100000
        // gives 10, or 10.00 with strip off.
        fun long(v: Long, roundUp: Boolean = false, strip: Boolean = true) = NumberFormatter.formatLong(v, 10000, 2, roundUp, strip)
        assertEquals("1.23", long(12399))
        assertEquals("1.24", long(12399, roundUp = true))
        assertEquals("10", long(100000))
        assertEquals("10.00", long(100000, strip = false))
        // 5 / 10000 = 0.0005, which rounds down to 0.00 and strips to 0.
        assertEquals("0", long(5))
        assertEquals("-1.24", long(-12345)) // FLOOR goes toward minus infinity
        assertEquals("0.29", NumberFormatter.formatDouble(0.29, 1, 2, false, true)) // the value as written, not its binary double
        // 2.675 to two places with the round-up flag gives 2.68, again working from the decimal
        // value rather than from the double.
        assertEquals("2.68", NumberFormatter.formatDouble(2.675, 1, 2, true, true))
        // 1.5 matches 15000 / 10000 with the trailing zeros stripped.
        assertEquals("1.5", NumberFormatter.formatDoubleWithSuffix(15000.0))
        // A zero scale throws ArithmeticException. NaN has no decimal form and throws
        // NumberFormatException. Callers must keep both out.
        assertThrows(ArithmeticException::class.java) { NumberFormatter.formatLong(1, 0, 2, false, true) }
        assertThrows(NumberFormatException::class.java) { NumberFormatter.formatDouble(Double.NaN, 1, 2, false, true) }
        // With 0 as the second argument, the returned text carries no spans over its three
        // characters; empty input throws NoSuchElementException instead of giving empty text.
        assertEquals(0, NumberFormatter.styleYuanSuffix("1.5", 0).getSpans(0, 3, Any::class.java).size)
        assertThrows(NoSuchElementException::class.java) { NumberFormatter.styleYuanSuffix("", 0) }
    }

    @Test
    fun linkPatterns() {
        // With no custom regex, phone and email modes resolve to Android's own Patterns.
        assertEquals(Patterns.PHONE.pattern(), AutoLinkHelper.resolvePattern(AutoLinkMode.MODE_PHONE, null))
        assertEquals(Patterns.EMAIL_ADDRESS.pattern(), AutoLinkHelper.resolvePattern(AutoLinkMode.MODE_EMAIL, null))
        // hashtag, mention and URL patterns are wiped: those modes find nothing
        listOf(AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_MENTION, AutoLinkMode.MODE_URL).forEach {
            assertEquals("", AutoLinkHelper.resolvePattern(it, null))
        }
        // The custom mode takes the caller's regex unchanged when it is accepted.
        assertEquals("[0-9]{3}", AutoLinkHelper.resolvePattern(AutoLinkMode.MODE_CUSTOM, "[0-9]{3}"))
        assertEquals("", AutoLinkHelper.resolvePattern(AutoLinkMode.MODE_CUSTOM, "ab")) // too short: the default
        val view = AutoLinkTextView(app)
        // The custom regex "#[a-z]+" matches "#now" at index 17. "call " is 5 characters, so the
        // 11-digit number starts at 5, ends before the space at 16, and # sits at 17.
        view.addAutoLinkMode(AutoLinkMode.MODE_CUSTOM, AutoLinkMode.MODE_PHONE, AutoLinkMode.MODE_HASHTAG)
        view.setCustomRegex("#[a-z]+")
        // Each match is reduced to mode, text and start offset. The custom match is expected
        // before the phone match, which is the order the modes were added, even though the phone
        // number comes first in the text. The hashtag mode adds nothing.
        val found = view.findMatches("call 13800138000 #now").map { "${it.mode} ${it.text} ${it.start}" }
        assertEquals(listOf("MODE_CUSTOM #now 17", "MODE_PHONE 13800138000 5"), found)
    }

    @Test
    fun textEffectsNeedBothEndsOfTheGradientAndAShadowRadius() {
        // Builds a UiTextView from an attribute set holding only the given attributes and returns
        // its textColorBuilder; the !! requires a builder even when no effect is switched on.
        fun styled(vararg attrs: Pair<Int, String>) = UiTextView(app, Robolectric.buildAttributeSet().apply {
            attrs.forEach { addAttribute(it.first, it.second) }
        }.build()).textColorBuilder!!
        val three = styled(R.attr.ui_textGradientEnabled to "true", R.attr.ui_textGradientStartColor to "#ffff0000",
            R.attr.ui_textGradientCenterColor to "#ff00ff00", R.attr.ui_textGradientEndColor to "#ff0000ff")
        // Start, centre and end colours land in gradientColors in that order, as ARGB ints.
        assertArrayEquals(intArrayOf(0xffff0000.toInt(), 0xff00ff00.toInt(), 0xff0000ff.toInt()), three.gradientColors)
        assertEquals(1, three.strokeColor) // no stroke colour given
        // Gradient switched on but only a start colour given: hasGradient is false.
        val oneEnd = styled(R.attr.ui_textGradientEnabled to "true", R.attr.ui_textGradientStartColor to "#ffff0000")
        assertEquals(false, oneEnd.hasGradient())
        // Both ends given but the enable flag missing: still no gradient.
        val disabled = styled(R.attr.ui_textGradientStartColor to "#ffff0000", R.attr.ui_textGradientEndColor to "#ff0000ff")
        assertEquals(false, disabled.hasGradient())
        // Shadow switched on with a colour but no radius: hasShadow is false.
        val noRadius = styled(R.attr.ui_textShadowEnabled to "true", R.attr.ui_textShadowColor to "#ff000000")
        assertEquals(false, noRadius.hasShadow())
    }

    @Test
    fun aShapeIsDrawnForAGradientEvenWithoutASolidColour() {
        fun shaped(vararg attrs: Pair<Int, String>) = UiTextView(app, Robolectric.buildAttributeSet().apply {
            attrs.forEach { addAttribute(it.first, it.second) }
        }.build()).background
        assertNull(shaped()) // no shape asked for: the view is left as it is
        // Only the first and end gradient colours are given and no solid colour, yet the
        // background is a GradientDrawable holding exactly those two colours.
        val gradient = shaped(R.attr.ui_gradientFirstColor to "#ffff0000", R.attr.ui_gradientEndColor to "#ff0000ff")
        assertArrayEquals(intArrayOf(0xffff0000.toInt(), 0xff0000ff.toInt()), (gradient as GradientDrawable).colors)
    }

    @Test
    fun monitorDeliversNothingWithoutAListener() {
        val heard = mutableListOf<String>()
        val listener = object : MonitorListener {
            override fun getLooper(): Looper? = null // the caller's thread: here the main one
            override fun notifyEvent(type: Int, tag: String, msg: String, t: AdMonitorType, i: AdInfo) { heard += msg }
            override fun reportEvent(type: Int, tag: String, msg: String, t: AdMonitorType, i: AdInfo) { heard += msg }
            override fun reportUrl(url: String, t: AdMonitorType, i: AdInfo) { heard += url }
        }
        // With no listener set, notifyEvent returns without creating the handler, which the null
        // check below shows.
        val dispatcher = MonitorDispatcher()
        dispatcher.notifyEvent(1, "t", "none", AdMonitorType.EXPOSE, AdInfo())
        assertNull(dispatcher.handler) // nothing posted
        dispatcher.listener = listener
        // With a listener set, reportEvent posts to the main looper. The listener is cleared
        // before the looper is idled, so the task finds no listener when it runs, and "cleared"
        // never reaches heard.
        dispatcher.reportEvent(1, "t", "cleared", AdMonitorType.CLICK, AdInfo())
        dispatcher.listener = null // gone before the task runs
        shadowOf(Looper.getMainLooper()).idle()
        dispatcher.listener = listener
        // This time the listener stays set through the idle, so reportUrl's task delivers "kept".
        dispatcher.reportUrl("kept", AdMonitorType.CLICK, AdInfo())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("kept"), heard)
        // The handler made for a listener whose getLooper returns null is bound to the main
        // looper, the thread these calls ran on.
        assertTrue(dispatcher.handler.looper === Looper.getMainLooper())
    }
}
