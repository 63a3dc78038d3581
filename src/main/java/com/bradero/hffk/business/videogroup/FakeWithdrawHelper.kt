package com.bradero.hffk.business.videogroup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mivono.common.ClickUtils
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.view.dp
import com.bradero.hffk.R
import com.bradero.hffk.business.withdraw.FakeWithdrawFragment
import decoder.StringDecoder
import org.cocos2dx.javascript.AppActivity

object FakeWithdrawHelper {

    fun sendFakeWechatWithdraw(activity: AppActivity, view: FrameLayout, amount: Int) {
        // The stored history is a comma-separated list of amounts; the new one is appended
        var amounts: String? = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        amounts = if (amounts.isNullOrEmpty()) {
            amount.toString()
        } else {
            "$amounts,$amount"
        }
        val fakeView = LayoutInflater.from(activity).inflate(R.layout.item_valuable_bao, view, false)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.TOP
        fakeView.y = (-100).dp
        fakeView.layoutParams = layoutParams
        fakeView.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), amounts)
            activity.navigateFragment(
                FakeWithdrawFragment::class.java.name,
                { FakeWithdrawFragment() },
                args
            )
            view.removeView(fakeView)
        }
        view.addView(fakeView)
        fakeView.animate().translationY(30.dp).start()
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), amounts)
    }
}
