/*
 * Exercises the market screens under Robolectric: the splash agreement, MarketNewActivity's tabs,
 * the image pages' save flows behind the storage permission, the mine tab's settings and pages,
 * and the video cache. Each test instance starts its own AppServer, points hffk.server.url at it
 * in init before any activity is built, and stops it after the test. Activities are built with
 * setup(), and the main looper is idled after each step so posted work runs. Activities the code
 * launches are taken from the shadow's started intents and built the same way. Dialogs are reached
 * as ShadowDialog's latest one, and image URLs point at a PNG the server holds in memory.
 */
package com.bradero.hffk.business.market

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.market.lists.allBeans
import app.market.lists.createEmptyList
import app.market.lists.emptyAvatarList
import app.network.AppUtils
import app.network.UrlBuilder
import app.video.VideoDownloader
import com.bradero.hffk.R
import com.bradero.hffk.business.market.fakeshell.AboutUsActivity
import com.bradero.hffk.business.market.fakeshell.FirstFragment
import com.bradero.hffk.business.market.fakeshell.MarketImageActivity
import com.bradero.hffk.business.market.fakeshell.MarketImageCotActivity
import com.bradero.hffk.business.market.fakeshell.MarketNewActivity
import com.bradero.hffk.business.market.fakeshell.MineAgreementActivity
import com.bradero.hffk.business.market.fakeshell.SecondFragment
import com.bradero.hffk.business.market.fakeshell.SixthFragment
import com.bradero.hffk.business.market.fakeshell.SuggestActivity
import com.bradero.hffk.business.market.fakeshell.ThirdFragment
import com.bradero.hffk.business.market.video.VideoCacheManager
import com.bradero.hffk.business.splash.SplashActivity
import com.bradero.hffk.entity.ChannelConf
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.entity.SimpleVideoBean
import com.bradero.hffk.global.GlobalInstance
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowProcess
import server.AppServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The market shell's jobs, from MarketNewActivity (and the splash's agreement before it), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketJobsTest {
    /**
     * Property initializers run before init, so server.url is ready when the system property is
     * set there.
     */
    private val server = AppServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

    init {
        System.setProperty("hffk.server.url", server.url)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Runs main-looper tasks due within ms of looper time. The default 0 only runs what is due
     * now, while idle(1000) also moves the clock past delays such as a click debounce.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * For work on other threads: checks up to 500 times, idling the looper and sleeping 10 ms of
     * real time between checks, then fails with an AssertionError after about 5 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the idle after it lets
     * posted work run.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The activity [from] started last, started as Android would. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        // nextStartedActivity takes the intent off the shadow's queue, so each call consumes one
        // launch. If nothing was started, the intent is null and the next line fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return start(type, intent)
    }

    /**
     * The current tab is the NavHostFragment's primary navigation fragment, so it follows the
     * navigation back stack rather than every fragment that was added.
     */
    private fun MarketNewActivity.tab(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragment_view) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Starts a new MarketNewActivity and taps the third icon; the cast fails if the tab shown is
     * not ThirdFragment.
     */
    private fun mine(): Pair<MarketNewActivity, ThirdFragment> {
        val market = start(MarketNewActivity::class.java)
        market.binding.thirdIconLayout.iconLayout.performClick()
        idle()
        return market to market.tab() as ThirdFragment
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.click(which: Int) {
        assertTrue(getButton(which).isShown) // a button with a wiped label would be hidden
        getButton(which).performClick()
        idle()
    }

    /** Answers the storage permission request [activity] made: granted. */
    private fun grantAsked(activity: Activity) {
        // Checks that the last request asked for exactly WRITE_EXTERNAL_STORAGE, then grants it on
        // the shadow application so later checks pass. The result callback is then delivered by
        // hand with the same request code, as the system would deliver it.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        idle()
    }

    /** A PNG the stand-in server serves, as a list's image URL would name one. */
    private fun servedImage(): String {
        val out = ByteArrayOutputStream()
        // A 40x20 bitmap encoded as PNG and stored under image.png in the server's file map; the
        // returned URL is the server base followed by files/image.png.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        server.files["image.png"] = out.toByteArray()
        return server.url + "files/image.png"
    }

    /**
     * getExternalFilesDir can return null, and the !! turns that into a failure.
     */
    private fun pictures(activity: Activity) = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

    @Test
    fun marketAgreementAgreeGoesOnAndRefuseQuits() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the splash's music
        // Set before the splash starts, and the cast below then requires the shown fragment to be
        // MarketAgreement.
        GlobalInstance.commonConfig = CommonConfig(ysdk = arrayListOf(ChannelConf())) // this channel is listed
        fun agreement(): MarketAgreement = start(SplashActivity::class.java).supportFragmentManager
            .findFragmentByTag(MarketAgreement::class.java.name) as MarketAgreement

        // Tapping textPrivacy kills the process and leaves the agreement unaccepted.
        agreement().binding.textPrivacy.performClick()
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(AppUtils.instance.agreementAccepted)

        idle(1000) // past the click debounce
        // A new splash is started for the second choice, and agreeing sets agreementAccepted.
        agreement().binding.textAgree.performClick()
        idle()
        assertTrue(AppUtils.instance.agreementAccepted)
    }

    @Test
    fun tabsSwitchAndShowWhatTheirListsHold() {
        val market = start(MarketNewActivity::class.java)
        val first = market.tab() as FirstFragment
        assertEquals(allBeans().size, first.binding.recyclerView.adapter!!.itemCount) // no cards: the lists are wiped

        // Each icon tap switches the tab. The adapter counts are compared with allBeans,
        // emptyAvatarList and createEmptyList rather than with fixed numbers.
        market.binding.secondIconLayout.iconLayout.performClick()
        idle()
        val second = market.tab() as SecondFragment
        assertEquals(emptyAvatarList().size, second.binding.recyclerView.adapter!!.itemCount)

        market.binding.sixthIconLayout.iconLayout.performClick()
        idle()
        val sixth = market.tab() as SixthFragment
        assertEquals(createEmptyList().size, sixth.binding.recyclerView.adapter!!.itemCount)

        market.binding.thirdIconLayout.iconLayout.performClick()
        idle()
        assertTrue(market.tab() is ThirdFragment)
        // Once selected, the third icon's layout reports a targetPosition of 1.
        assertEquals(1f, market.binding.thirdIconLayout.iconLayout.targetPosition)

        // Clicking the first icon's motionLayout, rather than its iconLayout, also switches the
        // tab.
        market.binding.firstIconLayout.motionLayout.performClick()
        idle()
        assertTrue(market.tab() is FirstFragment)
        market.onBackPressedDispatcher.onBackPressed() // one tab on the stack at a time: back leaves the shell
        assertTrue(market.isFinishing)
    }

    @Test
    fun articleSavedAsPictureAfterThePermissionIsAsked() {
        // No card to tap (the lists are wiped): the page is started as a card starts it; its extras' keys are wiped alike.
        val page = start(MarketImageCotActivity::class.java, Intent(app, MarketImageCotActivity::class.java).putExtra("", servedImage()))
        // Opens the save dialog from the top bar's end icon, runs the looper 200 ms ahead, checks
        // that the served image is drawn in iv_image, and confirms.
        fun saveFromDialog() {
            page.binding.layoutTop.iconEnd.performClick()
            idle(200)
            val dialog = latestAlert()
            assertNotNull(dialog.findViewById<ImageView>(R.id.iv_image).drawable)
            dialog.click(DialogInterface.BUTTON_POSITIVE)
        }
        saveFromDialog()
        latestAlert().click(DialogInterface.BUTTON_POSITIVE) // the explanation, then the request
        grantAsked(page)
        assertEquals(1, pictures(page).list()!!.size) // saved once granted

        saveFromDialog()
        // With the permission already held, the second save writes at once with no explanation
        // dialog, leaving two files.
        assertEquals(2, pictures(page).list()!!.size)
    }

    @Test
    fun imagePageDownloadsAfterThePermissionIsAsked() {
        // Tab 3's grid is empty (its list is wiped): the page is started as a tap on an image starts it.
        val page = start(MarketImageActivity::class.java, Intent(app, MarketImageActivity::class.java).putExtra("", servedImage()))
        val download = page.findViewById<android.view.View>(R.id.market_download_button)
        download.performClick()
        idle()
        // The alert comes before the permission request, as on the article page.
        latestAlert().click(DialogInterface.BUTTON_POSITIVE)
        grantAsked(page) // and the download goes on
        // the folder separator is wiped too: the picture lands beside the pictures folder, named after it
        val saved = { pictures(page).parentFile!!.listFiles()!!.filter { it.isFile && it.name.startsWith("Pictures") } }
        // The file appears only after the download finishes, so the test polls for it.
        idleUntil { saved().isNotEmpty() }
        page.findViewById<android.view.View>(R.id.market_back_button).performClick()
        // The back button finishes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun mineUserIdIsMadeOnceAndKeptAcrossRestarts() {
        // Finishing the activity and starting a new one must show the same id, so the id outlives
        // the activity.
        val (market, mine) = mine()
        val id = mine.binding.tvUserId.text.toString()
        // toInt also requires the text to be digits only; the range means exactly seven digits.
        assertTrue(id.toInt() in 1000000 until 10000000)
        market.finish()
        assertEquals(id, mine().second.binding.tvUserId.text.toString())
    }

    @Test
    fun mineServiceCopyLinkSwitchAndClearCache() {
        val (_, mine) = mine()
        mine.binding.btnService.performClick() // its message is wiped: nothing to show
        mine.binding.btnOpenLink.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString()) // the link is wiped

        // One click toggles the switch to checked.
        mine.binding.switchSetting.performClick()
        assertTrue(mine.binding.switchSetting.isChecked)
        // The setting shares its wiped key with the user id, so the next start's id overwrites it there.
        assertEquals(false, mine().second.binding.switchSetting.isChecked)

        // Clear cache asks for confirmation first; confirming shows a MiniLoadingDialog that
        // closes within 1.5 s of looper time.
        mine.binding.btnClearCache.performClick()
        idle()
        latestAlert().click(DialogInterface.BUTTON_POSITIVE)
        val loading = ShadowDialog.getLatestDialog() as MiniLoadingDialog
        assertTrue(loading.isShowing)
        idle(1500)
        assertFalse(loading.isShowing)
    }

    @Test
    fun mineAgreementPagesAndFeedback() {
        val (market, mine) = mine()
        mine.binding.btnUserAgreement.performClick()
        val agreement = started(market, MineAgreementActivity::class.java)
        // The user agreement page loads the URL that UrlBuilder.resolveEnvUrl returns, and its
        // top-bar start icon finishes it.
        assertEquals(UrlBuilder.resolveEnvUrl(), shadowOf(agreement.binding.webView).lastLoadedUrl)
        agreement.binding.layoutTop.iconStart.performClick()
        assertTrue(agreement.isFinishing)
        mine.binding.btnPrivacyPolicy.performClick()
        // The privacy policy opens the same activity class.
        started(market, MineAgreementActivity::class.java)

        mine.binding.btnFeedback.performClick()
        val suggest = started(market, SuggestActivity::class.java)
        // Submitting with empty content keeps the page open; with text, submitting finishes it.
        suggest.binding.submitButton.performClick()
        assertFalse(suggest.isFinishing)
        suggest.binding.contentEdit.setText("fine")
        suggest.binding.submitButton.performClick()
        assertTrue(suggest.isFinishing)
    }

    @Test
    fun aboutUsOpensItsPages() {
        val about = start(AboutUsActivity::class.java)
        // Each of the three items launches MineAgreementActivity, and started consumes that launch
        // before the next click.
        for (item in listOf(about.binding.checkUpdateItem, about.binding.privacyItem, about.binding.aboutItem)) {
            item.performClick()
            started(about, MineAgreementActivity::class.java)
        }
        about.binding.layoutTop.iconStart.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun videoCacheMissPlaysTheUrlAndCachesItThenHits() {
        // Nothing is cached yet, so the first resolve returns the remote URL unchanged.
        val video = SimpleVideoBean(url = server.url + "files/video-1.mp4")
        assertEquals(video.url, VideoCacheManager.resolveVideoUrl(video))
        var local = video.url
        // Polls until resolve returns something other than the remote URL, which is the local
        // copy's path; the test expects that copy to hold 4096 bytes.
        idleUntil { VideoCacheManager.resolveVideoUrl(video).also { local = it } != video.url }
        assertNotEquals(video.url, local)
        assertEquals(4096L, File(local).length())
    }

    @Test
    fun aVideoTheServerLacksIsNotCachedAndLeavesNoFileOpen() {
        val video = SimpleVideoBean(url = server.url + "files/none.mp4")
        // The cache folder is created first, because the downloader runs here directly on the test
        // thread instead of in the pool.
        VideoCacheManager.ensureCacheDir()
        VideoDownloader(video).run() // as the cache's pool runs it: the server answers 404
        val cacheDir = File(VideoCacheManager.localCacheDir).canonicalPath
        // /proc/self/fd lists this process's open descriptors on Linux. Each is resolved to its
        // target, and runCatching drops any that vanish or cannot be resolved. None may lie inside
        // the cache folder, which means the failed download closed everything it opened there.
        val open = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { it.canonicalPath }.getOrNull() }
        assertTrue(open.none { it.startsWith(cacheDir) })
        // The URL still resolves to the remote one, so nothing was cached.
        assertEquals(video.url, VideoCacheManager.resolveVideoUrl(video))
    }
}
