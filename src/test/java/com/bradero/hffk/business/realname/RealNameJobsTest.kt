/*
 * These tests cover real-name verification. EventHandler.checkRealName picks a tips page from what
 * the server account holds, and RealNameCommitFragment sends a name and ID number through
 * RealNameHelper's checks. The local hour is set by swapping the default time zone. restore() puts
 * back the zone and RealNameTips.shownFlag, since both are process-wide and would otherwise leak
 * into the next test. idBorn builds birth dates relative to today, so the adult boundary stays
 * exact on any day the tests run.
 */
package com.bradero.hffk.business.realname

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.bradero.hffk.business.profile.AccountJobs
import com.bradero.hffk.helper.realname.RealNameHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * ID numbers: the check pattern and the 18-digit check tables were wiped, so every 18-digit number fails the check and
 * every 15-digit one passes it; a 15-digit number's century was wiped too, so it always reads as a minor's.
 */
@RunWith(RobolectricTestRunner::class)
class RealNameJobsTest : AccountJobs() {

    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        RealNameTips.shownFlag = false
    }

    /** Puts the clock's local hour at [hour] by choosing the time zone. */
    private fun hourIs(hour: Int) {
        // offset is the wanted hour minus the current UTC hour, folded into the -12..+14 range
        // that real zones use. For example, hour 10 at 23:00 UTC gives -13, which becomes +11 (23
        // + 11 = 34, i.e. 10). Hour 20 at 03:00 UTC gives 17, which becomes -7.
        var offset = hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        if (offset < -12) offset += 24
        if (offset > 14) offset -= 24
        // %+03d always writes a sign and two digits, such as GMT+11:00 or GMT-07:00, which
        // TimeZone.getTimeZone parses. The hour holds only until the UTC hour rolls over during
        // the test.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)))
    }

    /** A birth date [years] years before today, shifted by [days], as an 18-digit ID number. */
    private fun idBorn(years: Int, days: Int = 0) = "110101" + SimpleDateFormat("yyyyMMdd", Locale.US)
        .format(Calendar.getInstance().apply { add(Calendar.YEAR, -years); add(Calendar.DATE, days) }.time) + "1234"

    @Test
    fun theCheckRoutesByWhatTheServerKnows() {
        start()
        EventHandler.checkRealName()
        // popBack closes each tips page so the next checkRealName starts from the game.
        top<RealNameMinorTips>().popBack() // not verified yet
        me.idCard = JsonObject()
        me.adult = false
        EventHandler.checkRealName()
        top<RealNameTips>().popBack() // a minor
        me.adult = true
        server.config.add("channels", JsonArray().apply { add("") }) // the channel the app sends (wiped)
        EventHandler.checkRealName()
        tap(top<RealNameFinishTips>().binding.titleText) // told once that it's done
        EventHandler.checkRealName()
        // settle gives the app a full second, and the finish tips must not come back once
        // acknowledged.
        settle()
        assertFalse(game.currentFragment is RealNameFinishTips)
    }

    private fun openForm(): RealNameCommitFragment {
        start()
        EventHandler.checkRealName()
        tap(top<RealNameMinorTips>().binding.titleText)
        return top()
    }

    /** Types [text] into the field under the label that reads [label], as a user fills the form in. */
    private fun RealNameCommitFragment.type(label: String, text: String) {
        val form = binding.root as ViewGroup
        // The label is found by its text, then the field is the EditText whose top is constrained
        // to that label's bottom. The form's layout links, not the order of its children, decide
        // which field gets the text.
        val labelView = form.children.first { it !is EditText && (it as? TextView)?.text == label }
        form.children.filterIsInstance<EditText>()
            .first { (it.layoutParams as ConstraintLayout.LayoutParams).topToBottom == labelView.id }.setText(text)
    }

    private fun RealNameCommitFragment.submit(name: String, number: String) {
        type("姓名", name)
        type("身份证号", number)
        tap(binding.titleView)
        // settle is used instead of idle because a rejected submit leaves nothing on screen to
        // wait for.
        settle()
    }

    @Test
    fun sendsNothingWithoutANameOrWithAnInvalidNumber() {
        val form = openForm()
        // An empty name is rejected even with a 15-digit number.
        form.submit("", "110101150101001")
        form.submit("Zhang San", idBorn(30)) // 18 digits: fails the wiped check
        assertNull(me.idCard)
        assertTrue(game.currentFragment is RealNameCommitFragment)
    }

    @Test
    fun aMinorsNumberIsStoppedOutsideItsHour() {
        // At 10:00 local time, a minor's number brings up RealNameTips and nothing is sent.
        hourIs(10)
        openForm().submit("Zhang San", "110101150101001")
        top<RealNameTips>()
        assertNull(me.idCard)
    }

    @Test
    fun anAcceptedNumberIsSentAndTheFormCloses() {
        hourIs(20)
        RealNameTips.shownFlag = true // the minor's hour, its tips already shown
        openForm().submit("Zhang San", "110101150101001")
        // The form closing is the sign that the request was answered.
        idle { game.currentFragment !is RealNameCommitFragment }
        assertEquals(1, me.idCard!!.size()) // its four keys were wiped alike: one entry is left
    }

    @Test
    fun adultsPassAndMinorsGetTheirTipsByTheHour() {
        start()
        hourIs(10)
        // The result flips on the birthday: a birth date exactly 18 years ago gives false, and one
        // day later gives true.
        assertFalse(RealNameHelper.checkAdult(idBorn(18), game)) // 18 today
        assertTrue(RealNameHelper.checkAdult(idBorn(18, days = 1), game)) // 18 tomorrow
        hourIs(20)
        // At 20:00 the result depends on shownFlag: true while the tips have not been shown, false
        // once they have.
        assertTrue(RealNameHelper.checkAdult(idBorn(10), game)) // the minor's hour, tips not yet shown
        RealNameTips.shownFlag = true
        assertFalse(RealNameHelper.checkAdult(idBorn(10), game))
        // idle lets the pending fragment transactions run before the RealNameTips pages on the
        // stack are counted.
        idle()
        assertEquals(2, game.supportFragmentManager.fragments.count { it is RealNameTips })
    }
}
