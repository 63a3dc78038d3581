/*
 * Collects a name and an ID number, checks them, and sends them as a JSON request through
 * VerifyIdCardUseCase. On init, a background coroutine reads two word lists from assets into
 * fields. A text watcher on idCardInput reads the comma-separated list and clears the field when
 * the text contains any of its words. Tapping titleView validates the input, runs
 * RealNameHelper.checkAdult, and posts the request. A successful response leads to a callback and
 * popBack, while any other response starts a 20-second countdown on titleView before it can be
 * tapped again.
 */
package com.bradero.hffk.business.realname

import analytics.AnalyticsTracker
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.domain.usecase.VerifyIdCardUseCase
import util.IdCardValidator
import decoder.StringDecoder
import com.mivono.base.call.DCall
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.helper.GsonHelper
import com.mivono.extension.showMessage
import com.mivono.utils.Toast
import com.bradero.hffk.R
import com.bradero.hffk.common.repository.CommonRepository
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.databinding.RealNameVerifiedBinding
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.realname.RealNameHelper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import time.TimeFormatter

/**
 * The optional callback receives 0 after a successful verification, just before the fragment pops
 * itself.
 */
class RealNameCommitFragment @JvmOverloads constructor(
    val callback: DCall<Int>? = null
) : VMFragment<RealNameVerifiedBinding, RealNameViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.real_name_verified
    }

    override fun getViewModelClass(): Class<RealNameViewModel> {
        return RealNameViewModel::class.java
    }

    /**
     * Holds the running timer so that a new countdown or onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Counts down 20000 ms in 1000 ms steps and writes the formatted remaining time into the view
     * on each tick. When it finishes, it sets the view selected and clickable again. A null view
     * makes every callback a no-op.
     */
    private class CodeCountDownTimer(
        val view: TextView?
    ) :
        CountDownTimer(20000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val formatDate = TimeFormatter.format(millisUntilFinished)
            view?.text = formatDate + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun onFinish() {
            view?.let {
                it.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                it.isSelected = true
                it.isClickable = true
            }
        }

    }


    private fun startCodeCountdown(view: TextView?) {
        // Cancels any earlier timer so two timers never write to the same view.
        countDownTimer?.cancel()
        countDownTimer = null

        countDownTimer = CodeCountDownTimer(view)
        countDownTimer?.start()
    }

    /**
     * Stays null until the background load finishes, and containsSensitiveWord returns false until
     * then.
     */
    private var sensitiveWords: List<String>? = null

    /**
     * Sorts words by ascending length, so shorter words are tested first. Any single match returns
     * true, so the order only changes which word is checked first.
     */
    private class SensitiveWordLengthComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            return o1.length.compareTo(o2.length)
        }
    }

    /**
     * Returns true to consume the back press, and opens RealNameMinorTips instead of popping this
     * fragment.
     */
    override fun onBackPressed(): Boolean {
        startFragment(RealNameMinorTips::class.java.name, { RealNameMinorTips() })
        return true
    }

    private var wordList: List<String>? = null

    override fun onLoadData() {

    }

    override fun onInit() {
        context?.let { context ->
            // Reads both word lists from assets off the main thread and prints the time taken.
            lifecycleScope.launch(Dispatchers.IO) {
                val start = System.currentTimeMillis()
                try {

                    // Reads this file fully first, but only turns it into the sorted list after
                    // the second asset has also been read.
                    val sensitiveBytes = context.assets.open(StringDecoder.decode(byteArrayOf(-38), byteArrayOf(-78))).use {
                        it.readBytes()
                    }

                    context.assets.open(StringDecoder.decode(byteArrayOf(108, 1, 103, -67), byteArrayOf())).use {
                        // Strips "\r" before splitting, so a CRLF file such as "a\r\nb" gives
                        // ["a", "b"] with no trailing carriage returns.
                        wordList = it.readBytes().decodeToString().replace("\r", "").split("\n")
                    }
                    // A comma split can produce empty entries, for example from "a,,b" or a
                    // trailing comma, and containsSensitiveWord skips them.
                    sensitiveWords =
                        sensitiveBytes.decodeToString().split(",")
                            .sortedWith(SensitiveWordLengthComparator())
                    println("${StringDecoder.decode(
                        byteArrayOf(79, 33, 44, 82, -36, -11, -64, -66, 50, -65, -113, 91),
                        byteArrayOf(35, 32, 71, 113, -91, -90, -80, -46)
                    )}${System.currentTimeMillis() - start}")
                } catch (e: IOException) {
                    // If either asset fails to open or read, sensitiveWords may stay null and the
                    // input is then never filtered.
                    e.printStackTrace()
                }
            }
        }
        binding.titleView.setOnClickListener(this)
        binding.idCardInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The whole field is cleared, not just the matched word. The setText("") call
                    // runs this method again with empty text, which the isNotEmpty guard stops.
                    if (it.isNotEmpty() && containsSensitiveWord(s)) {
                        Toast.show(StringDecoder.decode(byteArrayOf(-83, 103, -41, -29, -18), byteArrayOf(-17, 65, 1, 11, 3, 58, 63, 106)))
                        binding.idCardInput.setText("")
                    }
                }

            }

        })
    }

    /**
     * Plain substring search that returns at the first hit. Empty words are skipped because every
     * content contains "".
     */
    private fun containsSensitiveWord(content: CharSequence): Boolean {

        sensitiveWords?.forEach {
            if (it != "" && content.contains(it)) {
                return true
            }
        }
        return false
    }

    /**
     * Lazy, so the repository is only read at the first submission.
     */
    private val useCase by lazy {
        VerifyIdCardUseCase(CommonRepository.Share.repository)
    }

    override fun onViewClick(v: View) {
        if (v.id == R.id.titleView) {
            val realName = binding.idCardInput.text.trim().toString()
            val idNumber = binding.nameInput.text.trim().toString()
            // Checks run in order: empty realName, then an invalid idNumber, then the request is
            // sent.
            when {
                realName.isEmpty() -> {
                    Toast.show(StringDecoder.decode(byteArrayOf(89, -68, -117, -19, 38, -45, -17, -80, 112, -78), byteArrayOf(114, -40, -24, -117, 87, -93, -60, -40)))
                }

                !IdCardValidator.isValid(idNumber) -> {
                    Toast.show(StringDecoder.decode(byteArrayOf(7, -21), byteArrayOf(113, -5, -60, -51, -122)))
                }
                else -> {
                    // Disables titleView to block repeated taps. Only the error branch or the
                    // countdown's onFinish makes it clickable again. If checkAdult returns true,
                    // no request is sent.
                    binding.titleView.isClickable = false
                    (requireActivity() as? NoBindActivity)?.let { noBindActivity ->
                        if (RealNameHelper.checkAdult(idNumber, noBindActivity)) {
                            return
                        }

                        // Four entries, the text values, the global token and
                        // ProConfigs.maxVersion, are serialised to one JSON object and sent as the
                        // request body.
                        val verifyParams = hashMapOf(
                            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), realName),
                            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), idNumber),
                            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), GlobalInstance.token),
                            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProConfigs.maxVersion)
                        )
                        val json = GsonHelper.toJson(verifyParams)

                        val body =
                            json.toRequestBody(StringDecoder.decode(byteArrayOf(46, 62, -53, -54, -108, 82, 99, 45, -72, -102, 57, -45, 27, -64, -24, 8, 37, -43, 100, -59, -95, -47), byteArrayOf(81, 78)).toMediaTypeOrNull())
                        // The result arrives as an Either: the first lambda handles the error
                        // side, and the second handles the response.
                        useCase(
                            body,
                            lifecycleScope
                        ) { either ->
                            either.fold(
                                {
                                    // Shows the error and re-enables titleView so the user can
                                    // submit again.
                                    handleError(it)
                                    binding.titleView.isClickable = true
                                    it
                                },
                                { resp ->
                                    resp.message?.showMessage()

                                    // Records this analytics pair for every response, successful
                                    // or not, before the adult check runs.
                                    AnalyticsTracker.recordPair(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(84, 114, 86, 92, 112, 1, 64, 51, -48, 28, -27, -13, 1, -17), byteArrayOf(78, 64, 95, 53, 54, 65, 35, -95)))
                                    (this.activity as? NoBindActivity)?.let { act ->
                                        if (RealNameHelper.checkAdult(idNumber, act)) {
                                            return@fold resp
                                        }

                                        // Compares with true, so a null success counts as failure
                                        // and starts the countdown.
                                        if (resp.success == true) {
                                            lifecycleScope.launch {
                                                // Waits 2 seconds, likely so the shown message stays
                                                // visible, before notifying the callback and
                                                // popping. lifecycleScope cancels this if the
                                                // fragment's lifecycle ends first.
                                                delay(2000)
                                                callback?.back(0)
                                                popBack()
                                            }
                                        } else {
                                            startCodeCountdown(binding.titleView)
                                        }
                                    }
                                    resp
                                }
                            )
                        }
                    }

                }
            }
        }
    }


    override fun onDestroyView() {
        // Stops the countdown so it no longer writes into the destroyed view, and drops the loaded
        // word list.
        countDownTimer?.cancel()
        sensitiveWords = null
        super.onDestroyView()
    }

}
