/*
 * Checks three foundations of the data layer. Either.fold is checked on both sides. A repository
 * call turns a server error code, or an unreachable server, into a Left with the matching
 * exception. The user, access key and common config are saved, then loaded again once CoreDatabase
 * and GlobalInstance are initialized anew.
 */
package com.mivono.data_core

import android.os.Looper
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.entity.User
import com.bradero.hffk.global.GlobalInstance
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    /** Runs the main looper until [done] holds (use cases work on a background thread, then answer on the main one). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun foldTakesTheSideTheResultIsOn() {
        val failed: Either<Exception, Int> = Either.Left(IllegalStateException("no"))
        val done: Either<Exception, Int> = Either.Right(2)
        // fold applies its first function to a Left and its second to a Right: 2 × 10 = 20.
        assertEquals("no", failed.fold({ it.message!! }, { it * 10 }))
        assertEquals(20, done.fold({ it.message!! }, { it * 10 }))
    }

    @Test
    fun requestTurnsAnErrorCodeOrAFailedCallIntoItsException() {
        val server = AppServer().start()
        System.setProperty("hffk.server.url", server.url)
        GlobalInstance.cookie = null // no access key: the server answers code 401
        // A fresh Network instance, separate from the shared repository.
        val repository = MiddleRepository.Network()
        assertEquals(401, ((repository.getUserInfo() as Either.Left).a as ClientException).code)
        server.stop()
        // With the server stopped the call fails below HTTP, so the Left holds a NetworkException
        // rather than a ClientException.
        assertTrue((repository.getUserInfo() as Either.Left).a is NetworkException)
    }

    @Test
    fun sessionIsKeptAcrossARestart() {
        GlobalInstance.user = User(id = 7, nickName = "n")
        GlobalInstance.cookie = "key"
        // Saving happens off the main thread, so the test waits until both rows can be queried
        // under their class names.
        CommonConfig(marketReview = true).save()
        val dao = CoreDatabase.database.entitiesDao()
        idleUntil { dao.query(User::class.java.name) != null && dao.query(CommonConfig::class.java.name) != null }

        // restart: the database opened anew and the session loaded as at start-up
        CoreDatabase.init(BaseApplication.instance)
        GlobalInstance.onCreate(BaseApplication.instance)
        // Right after onCreate the user is still null, because loading finishes later on the main
        // looper.
        assertEquals(null, GlobalInstance.user)
        idleUntil { GlobalInstance.user != null && GlobalInstance.commonConfig != null }

        // The token is the user's id as text: 7 gives "7".
        assertEquals("7", GlobalInstance.token)
        assertEquals("key", GlobalInstance.cookie)
        assertTrue(GlobalInstance.commonConfig!!.marketReview)
    }
}
