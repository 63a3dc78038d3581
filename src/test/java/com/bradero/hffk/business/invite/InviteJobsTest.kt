/*
 * Covers the invite-money pages with friends whose tributes feed the income and total shown.
 * friend binds a new user to the current one and stamps tributeDay with the current date in
 * yyyyMMdd form, next to todayTribute. openInviteMoney goes through EventHandler and waits until
 * the total is filled in. Amounts are integers shown divided by 10000: 25000 shows as 2.50 on the
 * first page.
 */
package com.bradero.hffk.business.invite

import android.content.ComponentName
import com.bradero.hffk.business.profile.AccountJobs
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class InviteJobsTest : AccountJobs() {

    /** A friend the user invited, who has given it [total] in all and [today] of it today. */
    private fun friend(total: Int = 0, today: Int = 0) = otherUser().apply {
        masterId = me.id
        // nanoTime rises with each call, so each friend made later gets a later bind time.
        bindTime = System.nanoTime()
        tribute = total
        todayTribute = today
        // Locale.US keeps the date's digits ASCII whatever the default locale is.
        tributeDay = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }

    private fun openInviteMoney(): InviteMoneyFragment {
        EventHandler.showInviteMoney()
        // A non-empty tvAmount is the sign that the page has shown its data.
        return top<InviteMoneyFragment>().also { p -> idle { p.binding.tvAmount.text.isNotEmpty() } }
    }

    @Test
    fun inviteMoneyShowsTodaysIncomeAndTheTotal() {
        start()
        friend(total = 25000, today = 10000)
        val page = openInviteMoney()
        // 10000 today shows as 1.00 and 25000 in all as 2.50: the amounts divided by 10000, with
        // two decimals.
        assertEquals("1.00", page.binding.tvIncome.text.toString())
        assertEquals("2.50", page.binding.tvAmount.text.toString())
    }

    @Test
    fun sharingThePosterEndsWhereItsBackgroundsWipedNameLeavesIt() {
        start()
        shadowOf(game.packageManager).addActivityIfNotPresent(ComponentName("", "")) // WeChat (its names are wiped)
        tap(openInviteMoney().binding.rlGoInvite)
        // settle lets the share flow's fetches and drawing finish; afterwards no activity has been
        // started for a result.
        settle()
        // share URL and user message fetched, avatar drawn; the poster background is an asset whose name was wiped
        assertNull(shadowOf(game).nextStartedActivityForResult)
    }

    @Test
    fun qrCodeAndRulesPopupsOpenAndClose() {
        start()
        val page = openInviteMoney()
        // Each popup must be on top after its tap, and tapping its title must put the invite page
        // back on top.
        tap(page.binding.textView16)
        tap(top<PopupQrCode>().binding.titleText)
        top<InviteMoneyFragment>()
        tap(page.binding.tvRuler)
        tap(top<PopupRuler>().binding.titleText)
        top<InviteMoneyFragment>()
    }

    @Test
    fun inviteMoney2ShowsTheLimitsAndTheStepReward() {
        start()
        // first_step_show is set before the page opens, and the page then shows PopupStep on top
        // of it.
        server.coopConf.addProperty("first_step_show", 25000)
        friend(total = 25000, today = 10000)
        EventHandler.showInviteMoney2()
        val step = top<PopupStep>()
        // Looked up by tag because PopupStep, not the page, is the top fragment.
        val page = game.supportFragmentManager.findFragmentByTag(InviteMoney2Fragment::class.java.name) as InviteMoney2Fragment
        assertEquals("1.00", page.binding.tvUserIncome.text.toString())
        // The limit shows 25000 as 2.5, without the second decimal that tvUserIncome keeps in
        // 1.00.
        assertEquals("2.5", page.binding.tvUserLimit1.text.toString())
        tap(step.binding.includeModule.button)
        top<InviteMoney2Fragment>()
        tap(page.binding.includedTitleBar.ivBack)
        // The back arrow removes the page; idle runs until it is no longer the current fragment.
        idle { game.currentFragment !is InviteMoney2Fragment }
    }
}
