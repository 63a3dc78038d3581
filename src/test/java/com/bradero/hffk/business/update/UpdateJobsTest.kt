/*
 * Drives the game activity's start-up version check against a fresh AppServer and checks the
 * update overlays it opens. Each test builds an AppActivity and idles the main looper until the
 * overlay, tagged with its class name, appears. It then clicks the overlay's views. A download
 * must end in a package-archive VIEW intent through AppFileProvider, with the saved file matching
 * the server's bytes. A failed download must raise a toast and leave the button enabled. A forced
 * update must resist back and kill the process on quit. The init block sets process-wide state
 * before any activity is built.
 */
package com.bradero.hffk.business.update

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.network.AppUtils
import com.bradero.hffk.wxapi.AppFileProvider
import com.mivono.common.ClickUtils
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.android.okhttp.HttpHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.io.File
import java.net.URL
import java.time.Duration

/** The update overlays the game page opens after its version check, downloading from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateJobsTest {
    /**
     * Started while the test instance is built, so its url is ready for the init block below.
     * JUnit makes a new instance per test, so each test gets its own server, and stopServer shuts
     * it down afterwards.
     */
    private val server = AppServer().start()

    init {
        // Set before any activity is built, since the version check fires during the activity's
        // setup.
        System.setProperty("hffk.server.url", server.url)
        // Kept across tests though each starts anew: the click debounce's last click, the file provider's roots.
        ClickUtils::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.set(null, 0L)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Connect as Android does, through its own HttpURLConnection: the JVM's keys its header map in the case the
        // server wrote ("Content-length"), so Aria, looking up "Content-Length", would find no length to download.
        try {
            // The JVM accepts this factory only once and throws an Error on a second call, which
            // the catch swallows, so later test instances keep the first factory. Returning null
            // for other protocols leaves them to the JVM's default handlers.
            URL.setURLStreamHandlerFactory { if (it == "http") HttpHandler() else null }
        } catch (alreadySet: Error) {
        }
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 1000, 1000, 1000) // room for the download
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // where Aria writes its failure log
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Polls up to 1000 times. Each round advances the main looper's clock by 100 ms and runs what
     * falls due, then sleeps 10 ms so background work can post its result. That allows about 100 s
     * of looper time before the timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun click(view: View) {
        // Advancing one looper second before every click means two clicks in one test are never
        // dropped as too close together.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)) // past the click debounce
        view.performClick()
    }

    /** The game page started; its version check opens the overlay [type] once the server answers. */
    private fun <T : Any> overlay(type: Class<T>): Pair<AppActivity, T> {
        val game = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The overlay counts only once it is added under its class name as the fragment tag.
        idleUntil { game.supportFragmentManager.findFragmentByTag(type.name) != null }
        return game to type.cast(game.supportFragmentManager.findFragmentByTag(type.name))!!
    }

    /** The downloaded package handed to the installer. */
    private fun installed(game: AppActivity) {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is captured inside
        // the wait instead of read again later.
        idleUntil { shadowOf(game).nextStartedActivity?.also { intent = it } != null }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("application/vnd.android.package-archive", intent!!.type)
        assertEquals(AppFileProvider::class.java.name, intent!!.data!!.authority)
        // A byte-for-byte comparison with the server's file, so a short or corrupted download
        // fails here.
        assertArrayEquals(server.files["update.apk"], File(game.filesDir, "update.apk").readBytes())
    }

    @Test
    fun optionalUpdateDownloadsAndInstallsOrCloses() {
        val (game, update) = overlay(OverlayUpdate::class.java)
        // The overlay shows the version the server answered with.
        assertEquals("1.0.1", update.binding.contentText.text.toString())
        // Going by the code, clicking closeIcon here starts the download and install; iconView is
        // what closes the overlay afterwards.
        click(update.binding.closeIcon)
        installed(game)

        click(update.binding.iconView)
        idleUntil { game.supportFragmentManager.findFragmentByTag(OverlayUpdate::class.java.name) == null }
    }

    @Test
    fun forcedUpdateDownloadsAndInstallsOrQuits() {
        // With force set in the server's version answer, the check opens OverlayUpdateMust instead
        // of OverlayUpdate.
        server.version.addProperty("force", true)
        val (game, update) = overlay(OverlayUpdateMust::class.java)
        game.onBackPressedDispatcher.onBackPressed()
        assertTrue(update.isAdded && !game.isFinishing) // back closes neither a forced update nor the game under it
        click(update.binding.rightIcon)
        installed(game)

        // leftIcon quits: the shadow records that the app's own process was killed.
        click(update.binding.leftIcon)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun failedDownloadGivesItsMessage() {
        // Points the download at a file the server does not hold, so the download fails.
        server.version.addProperty("downloadUrl", "files/missing.apk")
        val (game, update) = overlay(OverlayUpdate::class.java)
        // The count is taken before the click, so only a toast raised after it ends the wait.
        val toasts = ShadowToast.shownToastCount()
        click(update.binding.closeIcon)
        idleUntil { ShadowToast.shownToastCount() > toasts }
        // After the failure the button is usable again and no installer intent was started.
        assertTrue(update.binding.closeIcon.isEnabled)
        assertNull(shadowOf(game).nextStartedActivity)
    }

    @Test
    fun everyServerVersionIsOfferedWhileTheVersionSeparatorIsWiped() {
        // No part of a version parses, and a part that does not parse counts as older (-1): the update is offered.
        assertEquals(-1, AppUtils.compareVersions("1.0", "1.0"))
        assertEquals(-1, AppUtils.compareVersions("2.0", "1.0"))
        // The same version as the app's is still offered, since the comparison reports it as
        // older.
        server.version.addProperty("version", "1.0") // the app's own
        overlay(OverlayUpdate::class.java)

        // With an empty version the check still answers but opens no overlay.
        server.version.addProperty("version", "") // no version: nothing offered
        val game = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // No fragment will appear, so the wait is on the activity-scoped view model's LiveData. A
        // posted value means the check has finished.
        idleUntil { ViewModelProvider(game)[VersionCheckViewModel::class.java].versionLiveData.value != null }
        assertNull(game.supportFragmentManager.findFragmentByTag(OverlayUpdate::class.java.name))
    }
}
