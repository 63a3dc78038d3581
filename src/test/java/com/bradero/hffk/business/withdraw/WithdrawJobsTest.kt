/*
 * Opens the withdraw page through EventHandler with a set balance, then drives its product list
 * and withdraw button against the server account me. A product row is tapped by its adapter
 * position, then the withdraw button, then settle gives the server call time to answer. The tests
 * check the balance text. They check that no request changes gold or records when no product is
 * chosen or the balance is too low. They check that a successful withdraw shows on the records
 * page with today's date.
 */
package com.bradero.hffk.business.withdraw

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradero.hffk.R
import com.bradero.hffk.business.profile.AccountJobs
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The server's products cost 3000, 100000 and 500000 (1/10000 yuan); the balance shows in yuan, floored to 2 places. */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobsTest : AccountJobs() {

    /**
     * Reads one text view from every row. Every row must be laid out, since
     * findViewHolderForAdapterPosition returns null for a row that is not.
     */
    private fun RecyclerView.texts(id: Int) = List(adapter!!.itemCount) {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    private fun openWithdraw(balance: Int): WithdrawFragment {
        start()
        // Set before the page opens, so its first load shows this balance.
        me.gold = balance
        EventHandler.showWithdraw()
        // Waits until all three products have loaded.
        return top<WithdrawFragment>().also { p -> idle { p.binding.productList.adapter!!.itemCount == 3 } }
    }

    /** Picks product [index] and asks for it; the server is left its time to answer. */
    private fun withdraw(page: WithdrawFragment, index: Int?) {
        // A null index taps only the withdraw button, with no product chosen.
        index?.let { tap(page.binding.productList.findViewHolderForAdapterPosition(it)!!.itemView) }
        tap(page.binding.withdrawButton)
        settle()
    }

    @Test
    fun showsTheBalanceAndTheProducts() {
        val page = openWithdraw(123456)
        // 123456 / 10000 = 12.3456, floored to 12.34.
        assertEquals("12.34", page.binding.goldText.text.toString())
        assertEquals(listOf("0.3", "10", "50"), page.binding.productList.texts(R.id.text_gold_360))
    }

    @Test
    fun asksNothingWithoutAProductOrWithTooLowABalance() {
        val page = openWithdraw(123456)
        withdraw(page, null)
        // Product 2 costs 500000, more than the 123456 balance.
        withdraw(page, 2)
        tap(page.binding.productList.findViewHolderForAdapterPosition(0)!!.itemView)
        running.pause().stop().start().resume() // away and back: the products come anew, none chosen
        settle()
        withdraw(page, null)
        assertEquals(123456, me.gold)
        // Neither the balance nor the records changed.
        assertEquals(0, me.records.size())
    }

    @Test
    fun aWithdrawLowersTheBalanceAndAddsARecord() {
        val page = openWithdraw(123456)
        withdraw(page, 0)
        // Product 0 costs 3000: 123456 − 3000 = 120456, shown as 12.04.
        idle { page.binding.goldText.text.toString() == "12.04" }

        tap(page.binding.recordText)
        val records = top<WithdrawRecordFragment>()
        idle { records.binding.rvRecords.adapter!!.itemCount == 1 }
        val money = records.binding.rvRecords.texts(R.id.tv_money).single() // the format's pattern was wiped
        // Parsed as a number so the exact text form does not matter: 3000 / 10000 = 0.3.
        assertEquals(0.3, money.removePrefix("+").toDouble(), 1e-6)
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())), records.binding.rvRecords.texts(R.id.tv_time))
    }
}
