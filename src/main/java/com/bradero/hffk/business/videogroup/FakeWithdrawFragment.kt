/*
 * Shows a list of integer amounts taken from a comma-separated fragment argument. A long press on
 * a row reveals an overlay view beside it, and the delete control then removes that row. onInit
 * fills amountList, builds the adapter whose binder formats each row, and sends clicks to this
 * fragment's onClick. A long press records selectedPosition and grows ivSecond in at the row's
 * screen height. Scrolling or tapping ivSecond shrinks and hides it. A delete writes the remaining
 * amounts back to MMKV in the same comma-separated form.
 */
package com.bradero.hffk.business.videogroup

import com.mivono.base.ui.BaseApplication
import android.graphics.Color
import android.view.View
import android.widget.TextView
import analytics.AnalyticsTracker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoder.StringDecoder
import com.mivono.base.adapter.BaseAdapter
import com.mivono.base.ui.BaseFragment
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.view.hide
import com.mivono.extension.view.show
import com.mivono.utils.SpanUtils
import com.bradero.hffk.R
import com.bradero.hffk.business.withdraw.WithdrawRecordFragment
import com.bradero.hffk.common.extension.formatWan
import com.bradero.hffk.databinding.FragmentFakeWithdrawBinding

class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {
  /**
   * Amounts in display order: filled once in onInit, shortened by delete and serialized by
   * saveAmounts.
   */
  private val amountList = mutableListOf<Int>()
  private lateinit var adapter: BaseAdapter<Int>
  init {
    BaseApplication.instance.getColor(R.color.account_highlight)
  }
  /**
   * Index of the long-pressed row, or NO_POSITION (-1) when none is selected; it is cleared after
   * every delete click.
   */
  private var selectedPosition = RecyclerView.NO_POSITION

  override fun getLayoutId(): Int = R.layout.fragment_fake_withdraw

  override fun onResume() {
    super.onResume()
  }

  override fun onInit() {
    AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    binding.apply {
      // Empty segments are skipped, so "5,,7" gives [5, 7]. A non-numeric segment such as "x" is
      // kept as 0 rather than dropped. A missing argument leaves the list empty.
      arguments?.getString(argumentKey, "")?.split(',')?.filter { it.isNotEmpty() }?.forEach {
        amountList.add(it.toIntOrNull() ?: 0)
      }
      ivFirst.setOnClickListener(this@FakeWithdrawFragment)
      ivSecond.setOnClickListener(this@FakeWithdrawFragment)
      rootLayout.setOnClickListener(this@FakeWithdrawFragment)
      root.findViewById<View>(R.id.delBtn).setOnClickListener(this@FakeWithdrawFragment)
      recyclerView.run {
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this@FakeWithdrawFragment.context)
        val localAdapter = BaseAdapter<Int>(R.layout.item_fake_withdraw)
        localAdapter.setData(amountList)
        localAdapter.setBinder {
          holder, data ->
          bindItemView(holder, data)
        }
        this@FakeWithdrawFragment.adapter = localAdapter
        setAdapter(localAdapter)
        // Opens at the newest entry, e.g. index 2 for three amounts.
        scrollToPosition(amountList.size - 1)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Any scroll dismisses the overlay, since the row it was placed beside has moved.
            hideWithAnimation()
          }
        })
      }
    }
    onInitFinished()
  }

  fun onInitFinished() {
  }

  private fun hideWithAnimation() {
    // Skips the animation only when ivSecond is already INVISIBLE. Otherwise it shrinks to 20%
    // scale and 30% alpha, the state animateIn starts from, and is hidden once that finishes.
    if (binding.ivSecond.visibility == View.INVISIBLE) return
    binding.ivSecond.animate().scaleX(0.2f).scaleY(0.2f).alpha(0.3f).withEndAction { onExitAnimationEnd() }.start()
  }

  private fun onExitAnimationEnd() {
    binding.ivSecond.hide()
  }

  private fun bindItemView(holder: BaseAdapter.BaseViewHolder<Int>, data: Int) {
    val amountText = holder.getView(R.id.amountText) as TextView?
    val typeText = holder.getView(R.id.typeText) as TextView?
    val statusText = holder.getView(R.id.statusText) as TextView?
    val delBtnText = holder.getView(R.id.delBtnText) as TextView?
    val isWithdrawSuccess = CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    if (isWithdrawSuccess) {
      delBtnText?.visibility = View.VISIBLE
    } else {
      delBtnText?.visibility = View.INVISIBLE
    }
    with(SpanUtils.with(amountText)) {
      append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      setFontSize(26, true)
      append(data.formatWan())
      setFontSize(40, true)
      create()
    }
    with(SpanUtils.with(typeText)) {
      append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      setForegroundColor(Color.BLACK)
      create()
    }
    with(SpanUtils.with(statusText)) {
      append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      append(if (isWithdrawSuccess) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
      setForegroundColor(Color.BLACK)
      create()
    }
    holder.itemView.setOnLongClickListener {
      // layoutPosition is read at press time, so it reflects the row's place after earlier
      // removals. Returning true consumes the long press.
      selectedPosition = holder.layoutPosition
      animateIn(it)
      true
    }
  }

  /**
   * Joins amounts with commas and drops the trailing one, e.g. [5, 7] becomes "5,7" and an empty
   * list becomes "". This matches the format onInit parses.
   */
  private fun saveAmounts() {
    var amountsCsv = ""
    amountList.forEach {
      amountsCsv += "$it,"
    }
    if (amountsCsv.endsWith(',')) {
      amountsCsv = amountsCsv.substring(0, amountsCsv.length - 1)
    }
    CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), amountsCsv)
  }

  private fun animateIn(targetView: View) {
    val location = IntArray(2)
    targetView.getLocationOnScreen(location)
    binding.ivSecond.apply {
      // The row's on-screen y coordinate becomes the overlay's vertical offset. The small, faded
      // start values mirror where hideWithAnimation ends.
      translationY = location[1].toFloat()
      scaleX = 0.2f
      scaleY = 0.2f
      alpha = 0.3f
    }
    // The start action makes ivSecond visible as it grows back to full size and opacity.
    binding.ivSecond.animate().scaleX(1f).scaleY(1f).alpha(1f).withStartAction {
      onEnterAnimationStart()
    }.start()
  }

  private fun onEnterAnimationStart() {
    binding.ivSecond.show()
  }

  override fun onClick(v: View) {
    super.onClick(v)
    when (v.id) {
      R.id.extraLayout, R.id.ivTitleLeft -> popBack()
      R.id.iv_first -> startFragment(WithdrawRecordFragment::class.java.name) { WithdrawRecordFragment() }
      R.id.iv_second -> hideWithAnimation()
      R.id.delBtn -> {
        // The bounds check ignores the click when nothing was long-pressed (-1) or the index is
        // past the end. Either way the list is still saved and the selection cleared.
        if (selectedPosition in 0..<amountList.size) {
          amountList.removeAt(selectedPosition)
          adapter.notifyDataSetChanged()
        }
        saveAmounts()
        selectedPosition = RecyclerView.NO_POSITION
      }
    }
  }

  companion object {
    @JvmField
    val argumentKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

}
