/*
 * Calls each repository and view model the app uses against a fresh AppServer per test, and checks
 * the answers against the server's own state: config, version, files and accounts. Repository
 * calls return an Either, unwrapped by value() or code(). View model calls post to LiveData, so
 * idleUntil runs the main looper until a value arrives. signIn puts a fresh access key into
 * GlobalInstance.cookie and returns the server's record for it. Tests can then read or set the
 * account's gold, master and online time directly.
 */
package com.bradero.hffk.common.repository

import android.os.Looper
import com.bradero.hffk.business.invite.FillCodeViewModel
import com.bradero.hffk.business.invite.InviteRepository
import com.bradero.hffk.business.profile.ProfileRepository
import com.bradero.hffk.business.splash.HeartbeatTask
import com.bradero.hffk.business.withdraw.WithdrawViewModel
import com.bradero.hffk.entity.LockResult
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.ad.report.AdRepository
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.functional.Either
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer
import java.net.URL

/** Each family of the app's server calls, through its repository or view model, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServerCallsTest {

    /**
     * A new server per test instance, stopped after each test.
     */
    private val server = AppServer().start()
    private val middle = MiddleRepository.Share.repository

    @Before
    fun pointTheAppAtTheServer() {
        System.setProperty("hffk.server.url", server.url)
        // Cleared so each test starts without an access key until signIn sets one.
        GlobalInstance.cookie = null
    }

    @After
    fun stopServer() = server.stop()

    /**
     * The cast throws when the call came back as a Left, failing the test at this point.
     */
    private fun <T> Either<Exception, T>.value(): T = (this as Either.Right).b

    /**
     * The error code of a failed call. A Right, or a failure that is not a ClientException, fails
     * the cast.
     */
    private fun Either<Exception, *>.code(): Int = ((this as Either.Left).a as ClientException).code

    /** An anonymous account for this device, its key in use; a WeChat code makes it a named one. */
    private fun signIn(wechat: String? = null): AppServer.Account {
        // The key becomes the cookie before bindWechat, so the binding applies to this account.
        GlobalInstance.cookie = middle.getAccessKey().value().accessKey
        wechat?.let { middle.bindWechat(it).value() }
        return server.account(GlobalInstance.cookie)!!
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 500 rounds of 10 ms sleep, about 5 s, then timeout.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun commonCallsAnswerWithWhatTheServerHolds() {
        val common = CommonRepository.Share.repository
        server.config.addProperty("marketReview", true)
        // A config value set on the server comes straight back through the repository.
        assertTrue(common.getCommonConfigs().value().marketReview)

        val version = common.checkVersion().value()
        assertEquals("1.0.1", version.version)
        // The download URL from the version answer serves the same bytes the server holds.
        assertArrayEquals(server.files["update.apk"], URL(version.downloadUrl).readBytes())
        assertEquals(server.url + "files/video-1.mp4", common.pullFakeVideo().value().list.single().url)

        signIn()
        // With c1 added to the server's channels, a query naming c1 shows the hint and reports a
        // channel match.
        server.config.getAsJsonArray("channels").add("c1")
        val hint0 = common.queryInfNeedRealName(hashMapOf("" to "c1")).value()
        assertTrue(hint0.isShow && hint0.isChannelMatch)
        val body = """{"":"110101199001011234"}""".toRequestBody("application/json".toMediaType())
        assertEquals(true, common.verifiedIdCard(body).value().success)
        // After the ID check succeeds, the hint is hidden and the adult flag is set.
        val hint = common.queryInfNeedRealName(HashMap()).value()
        assertFalse(hint.isShow)
        assertEquals(true, hint.adultSymbol)
    }

    @Test
    fun sessionCallsFollowTheAccountTheServerKeeps() {
        val me = signIn()
        assertEquals(me.accessKey, middle.getAccessKey().value().accessKey) // the same device gets its account back
        assertEquals(me.accessKey, middle.bindWechat("wx-1").value().accessKey)
        assertFalse(middle.getUserInfo().value().isAnonymous)
        HeartbeatTask().run()
        // The heartbeat leaves an online time on the account.
        assertTrue(me.lastOnline > 0)

        GlobalInstance.logout()
        // After logout the lock query still reports this account's key, with the lock flag true.
        assertEquals(LockResult(me.accessKey, true), middle.queryLock().value())
        // The cookie is restored so unregister targets the same account, and afterwards the key is
        // refused with 401.
        GlobalInstance.cookie = me.accessKey
        middle.unregister().value()
        assertEquals(401, middle.getUserInfo().code())
    }

    @Test
    fun friendsWatchingVideosEarnTheirInviterATribute() {
        val inviter = signIn(wechat = "wx-inviter")
        val friend = signIn()
        val vm = FillCodeViewModel()
        val bound = vm.bindMaster(inviter.id.toString())
        // bindMaster posts 1 once the binding succeeds.
        idleUntil { bound.value == 1 }
        assertEquals(inviter.id, friend.masterId)
        // Three video reports made with the friend's key.
        repeat(3) { AdRepository.Share.repository.videoReport(AdRepository.VideoReportParams("", 1)).value() }

        GlobalInstance.cookie = inviter.accessKey
        val invite = InviteRepository.Share.getRepository()
        val data = invite.pageData().value()
        assertEquals(1, data.friendCount)
        // 3 reports × 100 × 10 / 100 = 30 in integer arithmetic, / 10000f = 0.003.
        assertEquals(3 * 100 * 10 / 100 / 10000f, data.amount)
        assertEquals(friend.id, invite.listFirstFriends(hashMapOf("" to 1)).value().friendList!!.single().prenticeId)
        // no binding back: the friend is the inviter's own
        assertEquals(4003, invite.bindMaster(friend.id.toString()).code())
    }

    @Test
    fun withdrawLowersTheBalanceAndAddsARecord() {
        val me = signIn()
        me.gold = 5000
        val vm = WithdrawViewModel()
        vm.loadData()
        idleUntil { vm.data.value != null }
        // The first product costing no more than the 5000 balance.
        val product = vm.data.value!!.itemList!!.first { it.gold!! <= 5000 }

        vm.withdraw(product.id)
        // The balance falls by exactly the chosen product's gold.
        idleUntil { vm.data.value!!.amount == 5000 - product.gold!! }
        vm.loadRecords()
        idleUntil { vm.records.value != null }
        assertEquals(product.cash, vm.records.value!!.single().amount)

        vm.withdraw(product.id) // too little left
        idleUntil { vm.error.value != null }
        assertEquals(4102, (vm.error.value as ClientException).code)
    }

    @Test
    fun profileShowsTheHeldBalanceAndTheUsersShareLink() {
        val me = signIn()
        AdRepository.Share.repository.videoReport(AdRepository.VideoReportParams("", 1)).value()
        val profile = ProfileRepository.Share.repository
        // One video report puts 100 into the held balance.
        assertEquals(100, profile.getUserMessage().value().userData!!.amount)
        // The share link carries the account id as its code.
        assertEquals(server.url + "invite/page?code=${me.id}", profile.getShareUrl().value().url)
    }
}
