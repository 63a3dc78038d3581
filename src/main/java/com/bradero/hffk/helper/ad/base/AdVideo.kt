/*
 * Requests and plays a reward video ad for the game screen and reports whether the user earned the
 * reward. create fills an instance with its settings, withResultCallback adds a channel for
 * failures and refusals, and show runs several checks before calling loadAd. loadAd sends a
 * request through SdkAdLoader, whose callback plays render type 1 ads and, on close, notifies the
 * listener only if onReward fired. The loading flag, the last request time and the last reward
 * time live in the companion, so every instance shares them.
 */
package com.bradero.hffk.helper.ad.base

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import decoder.StringDecoder

import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.video.CAdVideoData
import com.mivono.base.call.Call
import com.mivono.base.call.DCall
import com.mivono.utils.SpanUtils
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.exceptions.AdException
import com.bradero.hffk.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

import adsdk.AppContextHolder
import ad.insert.AdSdkInitializer
import ad.insert.InsertAdManager
import kotlin.random.Random
import callback.AdLoadCallback
import adcallback.RewardCallback
import org.cocos2dx.javascript.AppActivityObserver

class AdVideo {

    private var activity: Activity? = null
    private var adPage: String? = null
    private var requestPosId: Int = 0
    private var position: Int = 0
    private var listener: VideoAdListener? = null
    private var resultCallback: DCall<String>? = null
    private var videoCallback: DCall<CAdVideoData<*>>? = null
    private var tips: TipList? = null
    private var requestTime: Long = 0
    private var cancelCall: Call? = null
    @Volatile
    private var rewarded = false


    /**
     * Returns the same instance so it can be chained, as in
     * create(...).withResultCallback(...).show().
     */
    fun withResultCallback(callback: DCall<String>?): AdVideo {
        resultCallback = callback
        return this
    }

    /**
     * Every early exit returns this; otherwise the result of loadAd is returned, which is null
     * when no activity was given.
     */
    fun show(): AdVideo? {
        if (!AppContextHolder.getInstance().isNetworkOk()) {
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return this
        }
        //正在请求广告时
        //如果本次超时，然而回调无返回时，再次点击视频时，重新加载
        if (isLoading) {
            // With a 5000 ms timeout, a request started 2000 ms ago is refused with a toast, while
            // one started 6000 ms ago clears the flag and a new request is sent, so a callback
            // that never arrives cannot block later taps.
            val time = System.currentTimeMillis() - lastAdTime
            if (time < timeoutMillis) {
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return this
            } else {
                isLoading = false
            }
        }
        // This branch dereferences activity with !!, so it needs a non-null activity. The positive
        // button reports completion with 100, and the negative button goes to resultCallback.
        if (ProConfigs.isMockVideo) {
            val dialog = AlertDialog.Builder(activity!!)
                .setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setPositiveButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { dialog, which ->
                    listener?.videoComplete(100)
                }
                .setNegativeButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { dialog, which ->
                    resultCallback?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                .create()
            dialog.show()
            return this
        }
        // No ad is played here; the listener gets a random value from 10 to 99, because the upper
        // bound of nextInt is exclusive.
        if (GlobalInstance.needsAuth() || ProConfigs.isNoAd) {
            listener?.videoComplete(Random.nextInt(10, 100))
            return this
        }

        //计算时间差
        val sinceReward = System.currentTimeMillis() - lastRewardTime
        // A lastRewardTime of 0 means no reward yet in this process. Otherwise the toast shows
        // whole seconds left, for example 1200 ms since the reward gives 3 - 1 = 2, and 0 to 999
        // ms gives 3.
        if (lastRewardTime != 0L && sinceReward <= 3000) {
            Toast.show(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (3 - sinceReward / 1000)
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            resultCallback?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            cancelCall?.run()
            return this
        }

        // Each tip optionally starts a new line and is coloured with Color.parseColor, which
        // throws on an unparseable colour string. The finished text is shown as a toast view;
        // nothing is shown if there is no Cocos activity or text view.
        tips?.let {
            //显示提示
            AppActivityObserver.getCocosActivity()?.let { activity ->
                activity.tvToast?.let { textView ->
                    SpanUtils.with(textView).let { span ->
                        it.forEach { tip ->
                            if (tip.newline) {
                                span.append("\n")
                            }
                            span.append(tip.content)
                                .setForegroundColor(Color.parseColor(tip.color))
                        }
                        span.create()
                        Toast.showView(textView)
                    }
                }
            }
        }
        return loadAd(null)
    }


    /**
     * The result arrives later through the loader callbacks, so this returns before any ad is
     * shown.
     */
    fun loadAd(group: ViewGroup?): AdVideo? {
        if (activity == null) {
            return null
        }
        val requestConfig: BaseAdRequestConfig = BaseAdRequestConfig.Builder()
            .setRequestPosId(requestPosId)
            .setGoldPostion(false)
            .setAdPage(adPage)
            .setPosition(position)
            .build()
        // The flag is set before the request so that a second show within the timeout is refused.
        // onAdFail, a late onAdLoad and onAdClose clear it.
        isLoading = true
        Log.e(
            TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AdSdkInitializer.isReady()
        )
        // requestTime belongs to this instance and is used by onAdLoad to judge lateness, while
        // lastAdTime is shared and used by the timeout check in show.
        requestTime = System.currentTimeMillis()
        lastAdTime = requestTime
        SdkAdLoader.loadVideo(
            activity,
            requestConfig,
            object : AdLoadCallback<CAdVideoData<*>> {
                override fun onAdFail(fail: String?) {
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // The failure is reported to Bugly as a caught exception with code 1000 and
                    // the SDK's failure text. That text is then passed to resultCallback on the
                    // main thread.
                    CrashReport.postCatchedException(
                        AdException(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            1000,
                            fail
                        ), ThreadUtils.mainThread
                    )
                    if (resultCallback != null) {
                        ThreadUtils.runOnMain(Runnable { resultCallback?.back(fail) })
                    }
                    isLoading = false
                }

                override fun onAdLoad(data: CAdVideoData<*>) {
                    val timeDiff = System.currentTimeMillis() - requestTime
                    // A late ad is dropped without being shown. For example, with a 5000 ms
                    // timeout, an ad arriving 5200 ms after the request goes to resultCallback and
                    // clears the loading flag.
                    if (timeDiff > timeoutMillis) {
                        resultCallback?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        Log.e(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        isLoading = false
                        return
                    }
                    if (videoCallback != null) {
                        ThreadUtils.runOnMain(Runnable { videoCallback?.back(data) })
                    }
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.adType
                    )
                    // Only render type 1 is played. For any other type isLoading stays true until
                    // a later show finds the timeout exceeded.
                    when (data.renderType) {
                        1 -> {
                            data.showAd(activity)
                            data.setRewardAdListener(object : RewardCallback {
                                override fun onVideoStart() {
                                    Log.e(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                }

                                override fun onVideoComplete() {}
                                override fun onVideoProgress(
                                    totalTime: Long,
                                    playTime: Long
                                ) {
                                    Log.e(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                }

                                override fun onVideoPause() {
                                    Log.e(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                }

                                override fun onAdClose() {
                                    Log.e(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                    // Clearing the flag here lets the next show start a new
                                    // request straight away.
                                    isLoading = false
                                    // The reward is paid only on close, and only if onReward fired
                                    // during this showing. If the ad was rewarded but there is no
                                    // listener, nothing is reported.
                                    if (listener != null && rewarded) {
                                        listener?.videoComplete(
                                            data.ecpm.toInt(), AppContextHolder.getInstance().getSessionId(), data.config.adid, data.config.hid
                                        )
                                        // Starts the 3-second cooldown that show checks, and
                                        // advances the InsertAdManager counter.
                                        lastRewardTime = System.currentTimeMillis()
                                        InsertAdManager.incrementCounter()
                                    } else if (!rewarded) {
                                        resultCallback?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    }
                                }

                                override fun onAdShow() {
                                    // Resets the flag on each showing, so a reward from an earlier
                                    // ad on this instance does not carry over.
                                    rewarded = false
                                }

                                override fun onAdClick(view: View) {}
                                override fun onDownloadFinished() {
                                    Log.e(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                }

                                override fun onInstalled() {
                                    Log.e(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                }

                                override fun onReward() {
                                    Log.e(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                    // Only records the reward; onAdClose acts on it.
                                    rewarded = true
                                }
                            })
                        }
                        else -> {}
                    }
                }
            })
        return this
    }

    companion object {

        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())


        /**
         * Shared by all instances and written on every request.
         */
        private var lastAdTime: Long = 0

        //广告延时时间
        private val timeOut = lazy {
            GlobalInstance.commonConfig?.videoTimeout ?: 5000L
        }
        private val timeoutMillis
            get() = timeOut.value

        /**
         * Shared by all instances and set only when a rewarded ad closes with a listener present.
         */
        private var lastRewardTime: Long = 0 //最后一次的领取奖励的时间
        /**
         * Only builds and fills the instance; nothing is requested until show or loadAd is called.
         */
        fun create(
            cocos2dxActivity: Activity?,
            adPage: String?,
            position: Int,
            adListener: VideoAdListener?,
            requestPosId: Int,
            tips: TipList?
        ): AdVideo {
            val adVideo = AdVideo()
            adVideo.activity = cocos2dxActivity
            adVideo.adPage = adPage
            adVideo.position = position
            adVideo.listener = adListener
            adVideo.tips = tips
            adVideo.requestPosId = requestPosId
            return adVideo
        }

        /**
         * A single flag for the whole process, so only one reward video request or playback is
         * tracked at a time, whatever the instance.
         */
        private var isLoading: Boolean = false

        /** A reward video is loading or showing. */
        fun isPlaying() = isLoading

        /**
         * Reading the property forces the lazy value, fixing the timeout from the config as it
         * stands when the companion is first loaded.
         */
        init {
            //类加载时即读取广告延时时间
            timeoutMillis
        }
    }
}
