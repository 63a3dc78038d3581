/*
 * Shows the user's withdrawal history in a pull-to-refresh list. onInit sets up the title bar and
 * a RecyclerView whose adapter draws from recordList through bindRecord. It then registers the
 * refresh listener, starts observing viewModel.records and triggers the first load. Each result
 * that the view model publishes goes to observeRecords. That method uses the refresh layout's
 * current state to decide whether to append the rows or replace the whole list.
 */
package com.bradero.hffk.business.withdraw

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import decoder.StringDecoder
import com.bradero.hffk.R
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.bradero.hffk.databinding.FragmentWithdrawRecordBinding
import com.bradero.hffk.entity.WithdrawRecord
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.math.RoundingMode
import java.text.DecimalFormat

class WithdrawRecordFragment : VMFragment<FragmentWithdrawRecordBinding, WithdrawViewModel>() {

    /**
     * Backing list that the observer edits in place; every edit is followed by a matching adapter
     * notification so the RecyclerView stays in step.
     */
    private val recordList = mutableListOf<WithdrawRecord>()

    private lateinit var recordAdapter: BaseAdapter<WithdrawRecord>

    private val decimalFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun onInit() {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        with(binding) {
            myTitleBar.tvTitle.text = getString(R.string.str_withdraw_records)
            myTitleBar.ivBack.setOnClickListener(this@WithdrawRecordFragment)

            rvRecords.setHasFixedSize(true)
            rvRecords.layoutManager = LinearLayoutManager(context)
            recordAdapter = BaseAdapter(R.layout.item_withdraw)
            recordAdapter.setData(recordList) // 绑定数据集
            recordAdapter.setBinder(::bindRecord)
            rvRecords.adapter = recordAdapter

            // A pull gesture reloads through the view model; the new rows reach the screen only
            // through the observer in observeRecords.
            srLayout.setOnRefreshListener {
                this@WithdrawRecordFragment.viewModel.loadRecords()
            }
            srLayout.setEnableLoadMore(false)
        }

        // The observer is attached before the first loadRecords call, so the initial result is
        // handled by the same path as later refreshes.
        observeRecords()

        viewModel.loadRecords()
    }

    private fun observeRecords() {
        viewModel.records.observe(this) { entities ->
            val state = binding.srLayout.state
            when (state) {
                RefreshState.Loading -> {
                    if (entities.isNotEmpty()) {
                        // Rows are inserted after the current end: with 10 rows shown and 5
                        // received, positions 10 to 14 are inserted.
                        val start = recordList.size
                        recordList.addAll(entities)
                        recordAdapter.notifyItemRangeInserted(start, entities.size)
                    }
                    binding.srLayout.finishLoadMore(100)
                }
                else -> {
                    // An empty result shows the empty layout and clears any rows left from an
                    // earlier load.
                    if (entities.isEmpty()) {
                        binding.embptyLayout.visibility = View.VISIBLE
                        recordList.clear()
                        recordAdapter.notifyDataSetChanged()
                    } else {
                        binding.embptyLayout.visibility = View.INVISIBLE
                        recordList.clear()
                        recordList.addAll(entities)
                        recordAdapter.notifyDataSetChanged()
                    }
                    // Only a pull-triggered refresh is finished here; the initial load does not
                    // put the layout into the Refreshing state.
                    if (binding.srLayout.state == RefreshState.Refreshing) binding.srLayout.finishRefresh(100)
                }
            }
        }
    }

    private fun bindRecord(holder: BaseAdapter.BaseViewHolder<WithdrawRecord>, item: WithdrawRecord) {
        val tvTime = holder.findView<TextView>(R.id.tv_time)
        val tvReason = holder.findView<TextView>(R.id.tv_reason)
        val tvMoney = holder.findView<TextView>(R.id.tv_money)

        val amount = item.amount
        if (amount != null) {
            // The amount is divided by 100 and prefixed with a plus sign, so 1250 becomes 12.5
            // before formatting.
            val amountVal = amount.toInt() / 100f
            tvMoney?.text = "+${viewModel.decimalFormat.format(amountVal)}"
        }

        val createTime = item.createTime
        if (createTime != null && tvTime != null) {
            try {
                // Only the text before the first space is kept, so a value shaped like "day time"
                // shows just "day".
                tvTime.text = createTime.split(' ')[0]
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clicks on the three listed ids pop this fragment; any other id gets only the base class
     * handling.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.bt_recharge, R.id.bt_withdrawal, R.id.iv_close -> popBack()
        }
    }

    override fun getViewModelClass(): Class<WithdrawViewModel> =
        WithdrawViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_record

    companion object {
        /**
         * Runs once, when the class is first initialized, and its result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
