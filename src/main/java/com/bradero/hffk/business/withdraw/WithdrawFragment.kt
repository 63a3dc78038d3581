/*
 * Shows the user's gold balance and a three-column grid of withdrawal products, lets one product
 * be selected, and asks the view model to withdraw it. onInit sets up the header, click listeners,
 * grid and adapter, then starts observing viewModel.data. onResume reloads that data each time the
 * screen is resumed. Each data update replaces the balance and the product list, and clears the
 * selection when a new list arrives. The withdraw click checks for a valid selection and enough
 * balance before calling viewModel.withdraw.
 */
package com.bradero.hffk.business.withdraw

import com.mivono.base.ui.BaseApplication
import analytics.AnalyticsTracker
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.VMFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.mivono.utils.Toast
import com.bradero.hffk.R
import com.bradero.hffk.common.extension.formatCount
import com.bradero.hffk.databinding.FragmentWithdrawBinding
import com.bradero.hffk.entity.Product
import decoder.StringDecoder
import util.NumberFormatter
import util.ViewClickHelper

class WithdrawFragment : VMFragment<FragmentWithdrawBinding, WithdrawViewModel>() {

    /**
     * Last balance from the observed data, converted with toInt. It stays 0 until data with a
     * non-null amount arrives, and requestWithdraw compares it against each product's gold.
     */
    private var goldBalance: Int = 0
    private lateinit var adapter: BaseAdapter<Product>
    /**
     * Backing list given to the adapter. It is changed in place and each change is followed by an
     * adapter notification, and selectedPosition indexes into it.
     */
    private val products = mutableListOf<Product>()
    private val selectedTextColor = BaseApplication.instance.getColor(R.color.account_highlight)
    private val normalTextColor = BaseApplication.instance.getColor(R.color.account_subtle)
    /**
     * Index of the selected product, or -1 for none. It is kept in step with the Product.selected
     * flags.
     */
    private var selectedPosition = -1

    override fun initData() { binding.setViewModel(viewModel) }

    /**
     * Adapter binder for one grid cell. It writes the formatted gold amount and picks the selected
     * or normal background and text color.
     */
    private fun bindProduct(holder: BaseAdapter.BaseViewHolder<Product>, product: Product) {
        val goldTv = holder.getView(R.id.text_gold_360) as TextView?

        val gold = product.gold
        if(gold != null){
            val withdrawValue = gold.toInt()
            SpanUtils.with(goldTv).apply {
                append(withdrawValue.formatCount())
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                create()
            }
        }

        // Both branches set the background and the color, so a reused cell never keeps the
        // previous item's look.
        val isSelected = product.selected

        if (isSelected) {
            goldTv?.setBackgroundResource(R.drawable.bg_select_gold_368)
            goldTv?.setTextColor(selectedTextColor)
        } else {
            goldTv?.setBackgroundResource(R.drawable.bg_select_gold_367)
            goldTv?.setTextColor(normalTextColor)
        }
    }

    private fun observeData() {

        // A null amount keeps the previous balance, and a null itemList keeps the current list and
        // selection.
        viewModel.data.observe(this) { data ->

            val tGoldBalance = data.amount?.toInt()
            if(tGoldBalance != null) {
                goldBalance = tGoldBalance
                binding.goldText.text =
                    NumberFormatter.styleYuanSuffix(NumberFormatter.formatLongWithSuffix(goldBalance.toLong()), 16)
            }

            val dataItemList = data.itemList
            if(dataItemList != null) {
                products.clear()
                selectedPosition = -1 // the new items come unselected
                products.addAll(dataItemList)
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Ignores fast repeat clicks, out-of-range positions and the current position, so tapping the
     * selected item again does not deselect it. Example: with 2 selected, tapping 4 clears and
     * refreshes item 2, marks and refreshes item 4, and sets selectedPosition to 4.
     */
    private fun selectProduct(position: Int, view: View, product: Product) {
        if(ClickUtils.isFastClick()) return
        if (position >= 0 && position < products.size && position != selectedPosition) {
            val size = products.size
            // Clear the previous selection before marking the new one
            if(selectedPosition >= 0 && selectedPosition < size) {
                products[selectedPosition].selected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            products[position].selected = true
            adapter.notifyItemChanged(position)
            selectedPosition = position
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.back_icon,
            R.id.back_icon2 -> {
                popBack()
            }
            R.id.record_text,
            R.id.go_record_text -> {
                startFragment(WithdrawRecordFragment::class.java.name, { WithdrawRecordFragment() }, addToBackStack = false)
            }
            R.id.withdraw_btn -> {
                val pLength = products.size
                val pIndex = selectedPosition
                // A selection of -1 or past the list end shows a toast and sends no request.
                if(pIndex < 0 || pIndex >= pLength) {
                    Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    requestWithdraw(pIndex)
                }
            }
        }
    }

    /**
     * The caller has already checked that pIndex is valid. A product with null gold returns
     * silently.
     */
    private fun requestWithdraw(pIndex: Int) {
        val p = products[pIndex]

        val gold = p.gold
        if(gold == null) {
            return
        }
        val withdrawValue = gold.toInt()
        // Example: a balance of 50 and a product of 100 shows a toast and sends nothing. A balance
        // equal to the gold value passes.
        if(goldBalance < withdrawValue) {
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        viewModel.withdraw(products[pIndex].id)

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from the record screen, so the
        // balance and the list are refreshed.
        viewModel.loadData()
    }

    override fun getViewModelClass(): Class<WithdrawViewModel> = WithdrawViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_withdraw


    override fun onInit() {

        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.let { withdrawBinding ->
            withdrawBinding.header.titleText.text = getString(R.string.withdraw_title)

            ViewClickHelper.setDebouncedClickListener(withdrawBinding.header.backIcon) {
                popBack()
            }
            
            // Assigning flags replaces all existing paint flags with the underline flag alone.
            withdrawBinding.recordText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            withdrawBinding.recordText.setOnClickListener(this)
            withdrawBinding.withdrawButton.setOnClickListener(this)

            withdrawBinding.productList.layoutManager = GridLayoutManager(context, 3)

            adapter = BaseAdapter<Product>(R.layout.item_withdraw_product).apply {
                setData(products)
                setBinder { holder, item -> bindProduct(holder, item) }
                onItemClick { pos, v, item -> selectProduct(pos, v, item) }
            }
            withdrawBinding.productList.adapter = adapter

            // Called after the adapter is assigned, because the observer calls
            // notifyDataSetChanged on the lateinit adapter.
            observeData()
        }
    }
}
