/*
 * Shows a step-reward popup: a reward, a count and an amount come in as fragment arguments, and
 * initViews copies them into the fields and fills four text views from them. onSaveInstanceState
 * and onViewStateRestored write and read the same three values under the same keys, so the fields
 * survive recreation. The action button and the other handled id both pop the fragment off the
 * back stack through onViewClick.
 */
package com.bradero.hffk.business.invite

import com.mivono.base.ui.BaseApplication
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.utils.SpanUtils
import com.bradero.hffk.R
import com.bradero.hffk.common.extension.formatCount
import com.bradero.hffk.databinding.PopupStepBinding
import com.bradero.hffk.entity.StepReward
import decoder.StringDecoder

class PopupStep : BaseFragment<PopupStepBinding>() {
    /**
     * The arguments, the saved state and the restore step all use these three keys, so a caller
     * building the arguments must use these same constants.
     */
    companion object {
        @JvmField
        val rewardKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val countKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val amountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getLayoutId(): Int = R.layout.popup_step

    override fun initViews() {

        with(binding) {
            includeModule.image.apply {
                // The image height is set to the dp_80 dimension, which is a float in pixels and
                // is truncated to Int; requestLayout makes the new height take effect.
                layoutParams.height =
                    resources.getDimension(R.dimen.dp_80).toInt()
                requestLayout()
            }

            includeModule.text.text = getString(R.string.popup_withdrawal_desc_2)
            includeModule.button.setOnClickListener(this@PopupStep)
            titleText.setOnClickListener(this@PopupStep)

            // Missing arguments give a null reward and zero for count and amount; with a null
            // reward the block below is skipped and the texts keep their layout values.
            reward = arguments?.getParcelable(rewardKey)
            count =
                arguments?.getInt(countKey, 0) ?: 0
            amount = arguments?.getInt(amountKey, 0) ?: 0

            reward?.apply {
                val fillColor = BaseApplication.instance.getColor(R.color.account_highlight)


                firstText.text =
                    getString(R.string.dialog_step_reward_first, count)
                // Each span line appends a text piece, then the formatted limit at size 18 in the
                // highlight colour, then a second piece at size 16 in the same colour, with each
                // style call applying to the piece appended just before it; only this first line
                // ends with an image.
                SpanUtils.with(secondText)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(firstLimit.formatCount())
                    .setFontSize(18, true)
                    .setForegroundColor(fillColor)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setFontSize(16, true)
                    .setForegroundColor(fillColor)
                    .appendImage(2131624284, 2)
                    .create()
                SpanUtils.with(thirdText)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .append(secondLimit.formatCount())
                    .setFontSize(18, true)
                    .setForegroundColor(fillColor)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setFontSize(16, true)
                    .setForegroundColor(fillColor)
                    .create()
                // The fourth line is set only when firstRange has at least two entries; amount is
                // divided by 10000 as a float, so 25000 becomes 2.5 before formatting.
                if (firstRange.size >= 2) {
                    fourthText.text =
                        getString(
                            R.string.dialog_step_reward_third,
                            String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), amount / 10000f)
                        )
                }
            }
        }
    }

    @JvmField
    var reward: StepReward? = null
    @JvmField
    var count: Int = 0
    @JvmField
    var amount: Int = 0


    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            // Both ids close the popup; any other click, including one on the title text unless
            // its id matches, reaches only the base handler.
            R.id.button, com.alimm.tanx.ui.R.id.iv_close -> {
                popBack()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(rewardKey, reward)
        outState.putInt(countKey, count)
        outState.putInt(amountKey, amount)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle leaves the fields as they are; otherwise they are replaced by the saved
        // values, with count and amount defaulting to 0.
        savedInstanceState?.run {
            reward = getParcelable(rewardKey)
            count = getInt(countKey, 0)
            amount = getInt(amountKey, 0)
        }
    }
}
