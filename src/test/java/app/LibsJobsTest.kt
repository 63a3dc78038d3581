package app

import util.NumberFormatter
import ad.AdInfo
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.HandlerThread
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import app.monitor.MonitorDispatcher
import app.notification.NotificationPresenter
import com.bradero.hffk.widget.textview.UiTextViewAttributes
import app.security.RequestSigner
import app.tracker.AppConfig
import app.tracker.AppLog
import app.tracker.AppLogService
import app.tracker.ResultCallback
import app.ui.text.span.CombinedSpan
import app.ui.text.span.GradientSpan
import com.bradero.hffk.R
import com.bradero.hffk.security.BytedanceSecurity
import com.bradero.hffk.widget.autolinktextview.AutoLinkMode
import com.bradero.hffk.widget.autolinktextview.AutoLinkTextView
import com.bradero.hffk.widget.textview.UiTextView
import com.google.gson.JsonObject
import com.tanx.exposer.achieve.AdMonitorType
import org.cocos2dx.javascript.AppActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import report.params.ParamsCollector
import server.AppServer
import tracking.MonitorListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Each job of the app's own libraries, through its public call. */
@RunWith(RobolectricTestRunner::class)
class LibsJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun trackerSendsItsEventsToTheServerAndKeepsItsIds() {
        val server = AppServer().start()
        System.setProperty("hffk.server.url", server.url)
        server.abConfig = JsonObject().apply { addProperty("exp", 1) }
        val config = AppConfig("hffk", "hffk").withHostConfig(0).withAbTestEnabled(true)
        AppLog.setUserUniqueId("u1")
        AppLog.onEventV3("before-start") // kept until the tracker starts
        AppLog.initialize(app, config)
        AppLog.onEventWithParams("open", JSONObject().put("page", "home"))
        assertEquals("""{"exp":1}""", fetchAb(AppLog.getInstance()))

        val batch = server.trackerBatches.single().asJsonObject
        val header = batch["header"].asJsonObject
        assertEquals(AppLog.getDeviceId(), header["device_id"].asString)
        assertEquals("applog_stats", header["channel"].asString)
        val events = batch["events"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("before-start", "open"), events.map { it["event"].asString })
        assertEquals("home", events[1]["params"].asJsonObject["page"].asString)
        events.forEach {
            assertEquals(AppLog.getSessionId(), it["session_id"].asString)
            assertEquals("u1", it["user_unique_id"].asString)
        }

        // the next start keeps the device and user ids, in a new session
        val next = AppLog.createImpl()
        next.initialize(app, config)
        next.onEventV3("again")
        fetchAb(next)
        val again = server.trackerBatches.last().asJsonObject
        assertEquals(AppLog.getDeviceId(), again["header"].asJsonObject["device_id"].asString)
        assertEquals("u1", again["events"].asJsonArray[0].asJsonObject["user_unique_id"].asString)
        assertNotEquals(AppLog.getSessionId(), next.sessionId)

        // the security module, which would start the tracker, finds it started and takes its device id
        BytedanceSecurity.initialize(app)
        assertEquals(AppLog.getDeviceId(), BytedanceSecurity.sessionId)
        server.stop()
    }

    @Test
    fun monitorEventReachesTheListenerOnItsThread() {
        val thread = HandlerThread("monitor").apply { start() }
        val heard = LinkedBlockingQueue<String>()
        val info = AdInfo()
        val dispatcher = MonitorDispatcher()
        dispatcher.listener = object : MonitorListener {
            override fun getLooper() = thread.looper
            override fun notifyEvent(type: Int, tag: String, msg: String, t: AdMonitorType, i: AdInfo) =
                heard.put("${Thread.currentThread().name} notify $type $tag $msg $t ${i === info}")
            override fun reportEvent(type: Int, tag: String, msg: String, t: AdMonitorType, i: AdInfo) =
                heard.put("${Thread.currentThread().name} report $type $tag $msg $t ${i === info}")
            override fun reportUrl(url: String, t: AdMonitorType, i: AdInfo) =
                heard.put("${Thread.currentThread().name} url $url $t ${i === info}")
        }
        dispatcher.notifyEvent(1, "tag", "shown", AdMonitorType.EXPOSE, info)
        dispatcher.reportEvent(2, "tag", "clicked", AdMonitorType.CLICK, info)
        dispatcher.reportUrl("http://127.0.0.1/m", AdMonitorType.CLICK, info)
        assertEquals("monitor notify 1 tag shown EXPOSE true", heard.poll(5, TimeUnit.SECONDS))
        assertEquals("monitor report 2 tag clicked CLICK true", heard.poll(5, TimeUnit.SECONDS))
        assertEquals("monitor url http://127.0.0.1/m CLICK true", heard.poll(5, TimeUnit.SECONDS))
        thread.quit()
    }

    @Test
    fun ongoingNotificationOpensTheGame() {
        NotificationPresenter.init(app, "play", 7)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(7)
        assertTrue(shadowOf(notification.contentIntent).isImmutable) // Android 12 refuses a PendingIntent that names neither
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals("play", manager.getNotificationChannel("play").description)
        notification.contentIntent.send()
        assertEquals(AppActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun signingWithTheWipedKeyGivesAnEmptyToken() {
        assertEquals("", RequestSigner.generateToken())
        assertEquals("", RequestSigner.generateToken(1, "bind", "code", true))
    }

    @Test
    fun styledTextIsDrawnWithGradientOrShadow() {
        val gradient = UiTextView(app, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ui_textGradientEnabled, "true")
            .addAttribute(R.attr.ui_textGradientStartColor, "#ffff0000")
            .addAttribute(R.attr.ui_textGradientEndColor, "#ff0000ff").build())
        gradient.text = "Gold"
        val span = (gradient.text as Spanned).getSpans(0, 4, GradientSpan::class.java).single()
        assertEquals(0 to 4, (gradient.text as Spanned).let { it.getSpanStart(span) to it.getSpanEnd(span) })

        val shadow = UiTextView(app, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ui_textShadowEnabled, "true")
            .addAttribute(R.attr.ui_textShadowColor, "#ff000000")
            .addAttribute(R.attr.ui_textShadowRadius, "4px").build())
        shadow.text = "Gold"
        assertEquals(1, (shadow.text as Spanned).getSpans(0, 4, CombinedSpan::class.java).size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text laid out as drawn, so a tap lands on its link
    fun tappingAFoundLinkHandsItToTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = AutoLinkTextView(activity)
        activity.setContentView(view)
        val clicks = mutableListOf<String>()
        view.addAutoLinkMode(AutoLinkMode.MODE_EMAIL, AutoLinkMode.MODE_PHONE, AutoLinkMode.MODE_URL)
        view.setAutoLinkOnClickListener { mode, text -> clicks += "$mode $text" }
        view.setAutoLinkText("write to a@b.cn now")
        shadowOf(activity.mainLooper).idle()

        val start = view.text.indexOf("a@b.cn")
        val x = view.totalPaddingLeft + view.layout.getPrimaryHorizontal(start + 2)
        val y = view.totalPaddingTop + view.layout.getLineBaseline(0) - 1f
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(listOf("MODE_EMAIL a@b.cn"), clicks)
    }

    @Test
    fun balanceIsShownInTenThousandsWithTheSuffixColoured() {
        assertEquals("1.23", NumberFormatter.formatLongWithSuffix(12399)) // the suffix is wiped
        val styled = NumberFormatter.styleYuanSuffix("1.23元", Color.RED)
        val colour = styled.getSpans(0, styled.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, colour.foregroundColor)
        assertEquals(4 to 5, styled.getSpanStart(colour) to styled.getSpanEnd(colour))
    }

    @Test
    fun uiTextViewAttributesPointAtTheTextViewsAttributes() {
        val config = UiTextViewAttributes()
        assertEquals(emptyMap<Int, String>(), config.getValues())
        assertEquals("", config.getName())
        val indices = mapOf(
            config.getBottomLeftRadiusIndex() to R.styleable.UiTextView_ui_bottomLeftRadius,
            config.getBottomRightRadiusIndex() to R.styleable.UiTextView_ui_bottomRightRadius,
            config.getDashGapIndex() to R.styleable.UiTextView_ui_dashGap,
            config.getDashWidthIndex() to R.styleable.UiTextView_ui_dashWidth,
            config.getGradientAngleIndex() to R.styleable.UiTextView_ui_gradientAngle,
            config.getGradientCenterColorIndex() to R.styleable.UiTextView_ui_gradientCenterColor,
            config.getGradientEndColorIndex() to R.styleable.UiTextView_ui_gradientEndColor,
            config.getGradientFirstColorIndex() to R.styleable.UiTextView_ui_gradientFirstColor,
            config.getGradientRadiusIndex() to R.styleable.UiTextView_ui_gradientRadius,
            config.getGradientTypeIndex() to R.styleable.UiTextView_ui_gradientType,
            config.getRadiusIndex() to R.styleable.UiTextView_ui_radius,
            config.getShapeIndex() to R.styleable.UiTextView_ui_shape,
            config.getSolidColorIndex() to R.styleable.UiTextView_ui_solidColor,
            config.getStartColorIndex() to R.styleable.UiTextView_ui_startColor,
            config.getStrokeColorIndex() to R.styleable.UiTextView_ui_strokeColor,
            config.getStrokeWidthIndex() to R.styleable.UiTextView_ui_strokeWidth,
            config.getTopLeftRadiusIndex() to R.styleable.UiTextView_ui_topLeftRadius,
            config.getTopRightRadiusIndex() to R.styleable.UiTextView_ui_topRightRadius,
            config.getTextGradientCenterColorIndex() to R.styleable.UiTextView_ui_textGradientCenterColor,
            config.getTextGradientEndColorIndex() to R.styleable.UiTextView_ui_textGradientEndColor,
            config.getTextGradientEnabledIndex() to R.styleable.UiTextView_ui_textGradientEnabled,
            config.getTextStrokeColorIndex() to R.styleable.UiTextView_ui_textStrokeColor,
            config.getTextGradientStartColorIndex() to R.styleable.UiTextView_ui_textGradientStartColor,
            config.getTextShadowColorIndex() to R.styleable.UiTextView_ui_textShadowColor,
            config.getTextShadowEnabledIndex() to R.styleable.UiTextView_ui_textShadowEnabled,
            config.getTextShadowRadiusIndex() to R.styleable.UiTextView_ui_textShadowRadius,
            config.getTextFontIndex() to R.styleable.UiTextView_ui_textFont,
        )
        assertEquals(27, indices.size)
        indices.forEach { (index, attr) -> assertEquals(attr, index) }
    }

    @Test
    fun reportParamsAreCollectedUnderTheirWipedKeys() {
        assertEquals(android.os.Build.MODEL.replace(" ", ""), ParamsCollector().putModel().getParams()[""])
        // every key is wiped to "": the map holds the last value put, the B-list flag (off while logging is off)
        assertEquals(mapOf("" to false), ParamsCollector().collectAll().getParams())
    }

    private fun fetchAb(log: AppLogService): String? {
        val result = LinkedBlockingQueue<ResultCallback.Result>()
        log.fetchAbTestConfig { result.put(it) }
        return result.poll(10, TimeUnit.SECONDS)!!.value
    }
}
