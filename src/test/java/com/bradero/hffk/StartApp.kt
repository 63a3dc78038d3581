/*
 * Runs the app's launch path once under Robolectric. It starts AppServer and puts its URL in
 * hffk.server.url, resolves the package's launch intent and checks that it names SplashActivity.
 * It then builds that activity, drains the main looper, and requires the PopupAgreement fragment
 * to be visible. Finally it walks the shown view tree to print each text with its view id's entry
 * name, and draws the decor view into a PNG. Native graphics mode makes that drawing produce real
 * pixels.
 */
package com.bradero.hffk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradero.hffk.business.splash.PopupAgreement
import com.bradero.hffk.business.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import server.AppServer
import java.io.File

/**
 * The start command (README): launches the app from its launcher activity on a new install, with the stand-in server
 * running on this machine, and reports the first screen: its texts (printed) and target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = AppServer().start()
        System.setProperty("hffk.server.url", server.url)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the splash's music
        val app = RuntimeEnvironment.getApplication()
        // Resolved from the manifest's launcher entry, so the assertion fails if another activity
        // becomes the launcher.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs whatever the splash posted to the main looper, so the popup lookup below sees the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
        val agreement = splash.supportFragmentManager.findFragmentByTag(PopupAgreement::class.java.name)
        // Looked up with its class name as the tag; the fragment must be both added and visible.
        assertTrue(agreement is PopupAgreement && agreement.isVisible)

        val decor = splash.window.decorView
        val texts = mutableListOf<String>()
        // Depth-first walk that skips a view that isn't shown, along with its whole subtree, and
        // records each non-blank TextView. getResourceEntryName throws for a view whose id is not
        // a resource id, so every shown text view needs one.
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += "${v.resources.getResourceEntryName(v.id)}: ${v.text}"
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(decor)
        val png = File("target/first-screen.png")
        // Uses the decor view's laid-out size, so setup must have measured it; createBitmap throws
        // on a zero width or height.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen: ${splash.javaClass.simpleName} showing ${agreement!!.javaClass.simpleName}")
        texts.forEach { println("  $it") }
        println("Screenshot: ${png.absolutePath}")
        server.stop()
    }
}
