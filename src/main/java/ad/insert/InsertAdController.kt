/*
 * Loads an insert ad for one placement through SdkAdLoader and then shows it. The ad is shown
 * either by binding it into a caller-supplied container through a native renderer or by the ad's
 * own full-screen rendering. A caller builds an instance with Factory.create, chains the callback
 * setters and calls loadAd. On success the ad is kept in adData, the success callback is posted,
 * and renderAd wires the close, click, event, download and dislike listeners. releaseAd frees both
 * the renderer and the ad, and the close button calls it before the close callback.
 */
package ad.insert

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import ads.nativead.AdViewBase
import decoder.StringDecoder
import com.coohua.adsdkgroup.config.BaseAdRequestConfig
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.CAdData
import com.mivono.base.call.Call
import com.mivono.base.call.DCall
import com.mivono.extension.view.dpToPx
import com.mivono.utils.ThreadUtils
import com.heytap.msp.mobad.api.R
import com.bradero.hffk.application.App
import com.bradero.hffk.exceptions.AdException
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.ad.base.AdVideo
import com.tencent.bugly.crashreport.CrashReport
import adlistener.AdEventListener
import callback.AdLoadCallback
import adlistener.DislikeListener
import adlistener.DownloadListener
import org.cocos2dx.javascript.AppActivity

class InsertAdController {
    private var successCall: DCall<CAdData<*>>? = null

    private var errorCall: DCall<String>? = null

    /**
     * Placement id sent with the request; it is also compared with the ids in the common ad config
     * to choose styling, the failure message and whether renderInsertAd shows anything. It stays 0
     * unless create sets it.
     */
    private var requestPosId = 0

    private var adPage: String? = null
    private var position: Int = 0
    private var adWidth = 0
    private var adHeight = 0
    /**
     * Set by each loadAd call before the request, then passed to AdSdkInitializer.getHandler when
     * a renderer is picked.
     */
    private var fullScreen = false
    private var activity: Activity? = null

    /**
     * Parent view for the ad; renderAd returns early when it is null, so no listeners are
     * registered in that case.
     */
    private var container: ViewGroup? = null

    private var closeCall: Call? = null

    /**
     * Last ad delivered by onAdLoad; resumeAd and releaseAd act on it, and it is not cleared after
     * destroy.
     */
    var adData: CAdData<*>? = null

    private var renderer: AdViewBase? = null

    private var dislikeCallback: DislikeListener? = null

    /**
     * Releases the renderer and the ad first, so the close callback runs after the ad is already
     * destroyed.
     */
    private fun onCloseClick(view: View) {
        releaseAd()
        closeCall?.run()
    }

    /**
     * These setters return this so they can be chained after create; they must be set before the
     * load finishes, because the fields are read only when results arrive.
     */
    fun setErrorCallback(call: DCall<String>?): InsertAdController {
        errorCall = call
        return this
    }

    fun setSuccessCallback(call: DCall<CAdData<*>>): InsertAdController {
        successCall = call
        return this
    }

    /**
     * Does nothing until an ad has loaded.
     */
    fun resumeAd() {
        adData?.resume()
    }

    /**
     * For placements matching staticImage or fixedImage, it gives a white background only to ad
     * types 1007 and 1014. Every other placement gets 10 dp padding on all sides instead. For
     * example, the fixedImage id with type 1014 turns white with no padding.
     */
    private fun applyAdStyle(data: CAdData<*>) {
        val posId = requestPosId
        val isStaticImage = (posId == GlobalInstance.commonConfig?.adConf()?.staticImage) ||
                (posId == GlobalInstance.commonConfig?.adConf()?.fixedImage)
        if (isStaticImage) {
            if (data.getAdType() == 1007 || data.getAdType() == 1014) {
                container?.setBackgroundColor(Color.WHITE)
            }
        } else {
            val adOuterSize = dpToPx(10).toInt()
            container?.setPadding(adOuterSize, adOuterSize, adOuterSize, adOuterSize)
        }
    }
    /**
     * Called from onAdLoad; inside apply, this is the loaded ad, so getRenderType,
     * registerClickView and the listener setters all act on it.
     */
    private fun renderAd(data: CAdData<*>) {
        data.apply {
            if (container == null) {
                return
            }
            val adViews = mutableListOf<View?>()
            // Both views are looked up by id inside container; a missing close button simply
            // leaves no click handler.
            val adContainer = container?.findViewById<View>(R.id.ad_container)
            container?.findViewById<View>(com.alimm.tanx.ui.R.id.iv_close)?.setOnClickListener { v ->
                onCloseClick(v)
            }
            adViews.add(adContainer)
            // Render types 1-3 go through a native renderer, type 4 is shown full screen
            when(getRenderType()) {
                1, 2, 3 -> renderNativeAd(this)
                // Type 4 is shown only when App.instance.state is 1; an AppActivity must also be
                // onFronted, while any other activity is rendered directly. Other render types
                // show nothing here but still get listeners below.
                4 -> {
                    if (App.instance.state == 1) {
                        if (activity is AppActivity) {
                            if ((activity as AppActivity).onFronted)
                                renderScreen(activity)
                        }else {
                            renderScreen(activity)
                        }
                    }
                }
            }
            // Only the inner ad container is registered, and the same list is passed for both view
            // arguments.
            registerClickView(activity, container, adViews, adViews)
            setAdEventListener(
                object : AdEventListener {
                    override fun onAdExpose() {

                    }

                    override fun onAdClick(clickView: View?) {
                        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun onADStatusChanged() {

                    }

                    // The SDK's close goes straight to the caller without releaseAd, unlike the
                    // close button path.
                    override fun onAdClose() {
                        closeCall?.run()
                    }

                    override fun onRenderFail() {
                        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun onAdSkip() {
                        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    override fun onAdShow() {
                        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + System.currentTimeMillis())
                    }
                }
            )
            // A fresh listener is created per render, and it only logs download stages.
            this.setDownLoadListener(DownloadLogListener())
            setDislikeListener(
                object : DislikeListener {
                    // Hides the whole container, not just the ad, and then forwards tag and
                    // reason.
                    override fun onDislike(tag: Int, dislikeReason: String?) {
                        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dislikeReason)
                        container?.visibility = View.GONE
                        dislikeCallback?.onDislike(tag, dislikeReason)
                    }

                    override fun onCancel() {

                    }
                }
            )
        }
    }

    /**
     * Picks a handler for the ad's render type and fullScreen flag, installs applyAdStyle as its
     * primary call and an empty fallback, and binds the ad into container. A null activity or data
     * returns early, and a null handler leaves renderer null, so bindAd is skipped. A
     * NullPointerException is printed, not rethrown.
     */
    fun renderNativeAd(data: CAdData<*>?) {
        try {
            val context = this.activity
            if (context == null || data == null) return
            val renderType = data.getRenderType()
            val result = AdSdkInitializer.getHandler(renderType, fullScreen)
            // The primary call captures data, so styling uses the same ad that is being bound.
            renderer = result?.apply { setPrimaryCall { applyAdStyle(data) } }?.apply { setFallbackCall { } }
            renderer?.bindAd(data, context, container)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only for the insert placement with non-null data and App.instance.state equal to 1. An
     * AppActivity that is in front with no AdVideo playing renders at once. Otherwise, when
     * strategy is false, the controller goes to InsertAdManager.insertSingle, and when strategy is
     * true nothing happens. A non-AppActivity renders only if no video is playing.
     */
    fun renderInsertAd(strategy: Boolean, data: CAdData<*>?) {
        val insertId = GlobalInstance.commonConfig?.adConf()?.insert
        // A missing insert id in the config makes this false, so nothing is shown.
        val isInsertUnit = insertId != null && requestPosId == insertId
        if (isInsertUnit && data != null) {
            if (App.instance.state == 1) {
                if (activity is AppActivity) {
                    when {
                        (activity as AppActivity).onFronted && !AdVideo.isPlaying() -> {
                            data.renderScreen(activity)
                        }
                        !strategy -> {
                            InsertAdManager.insertSingle(this)
                        }
                    }
                }else {
                    if (!AdVideo.isPlaying())
                        data.renderScreen(activity)
                }
            }
        }
    }

    @JvmOverloads
    fun loadAd(fullScreen: Boolean = false): InsertAdController {
        // With ads disabled, no request is made and no callback fires.
        if (GlobalInstance.isAdDisabled()) {
            return this
        }
        this.fullScreen = fullScreen
        // The request carries the values set in create, with gold position fixed to false.
        SdkAdLoader.loadInsertAd(
            activity,
            BaseAdRequestConfig.Builder().setRequestPosId(requestPosId)
                .setGoldPostion(false)
                .setAdPage(adPage)
                .setAdWidth(adWidth)
                .setAdHeight(adHeight)
                .setPosition(position)
                .setParentView(container).build(),
            object : AdLoadCallback<CAdData<*>> {
                override fun onAdFail(fail: String?) {
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The message depends on which configured id requestPosId matches, checked in
                    // order: static or fixed image, then insert, then banner, then a default.
                    val errorMessage = requestPosId.let { pos ->
                        if (pos == GlobalInstance.commonConfig?.adConf()?.staticImage || pos == GlobalInstance.commonConfig?.adConf()?.fixedImage) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else if (pos == GlobalInstance.commonConfig?.adConf()?.insert) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else if (pos == GlobalInstance.commonConfig?.adConf()?.banner) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    // Reports the failure as an AdException with code 1001 carrying the SDK's fail
                    // text, before the error callback is posted.
                    CrashReport.postCatchedException(
                        AdException(errorMessage, 1001,
                            fail
                        ), ThreadUtils.mainThread
                    )
                    if (errorCall != null) {
                        ThreadUtils.post { errorCall?.back(fail) }
                    }
                }

                override fun onAdLoad(data: CAdData<*>) {
                    // Stored even when the activity is gone, so releaseAd can still destroy it.
                    adData = data
                    // A null activity still proceeds; only a destroyed one skips the success
                    // callback and rendering.
                    if (activity == null || !activity!!.isDestroyed) {
                        if (successCall != null) {
                            // The callback is posted while renderAd runs inline, so listeners may
                            // be registered before the caller hears of success.
                            ThreadUtils.post { successCall?.back(data) }
                        }
                        renderAd(data)
                    }
                }
            })
        return this
    }

    fun setCloseCall(call: Call?): InsertAdController {
        closeCall = call
        return this
    }

    /**
     * With nothing loaded, both calls are skipped; neither field is cleared, so a second call
     * repeats release and destroy on the same objects.
     */
    fun releaseAd() {
        renderer?.release()
        adData?.destroy()
    }

    /**
     * The init block runs once, when the companion object is first initialized.
     */
    companion object Factory {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        /**
         * The only place that sets the activity, container and request values, so a controller
         * must come from here to load anything useful.
         */
        fun create(
            activity: Activity?,
            adPage: String?,
            position: Int,
            parentView: ViewGroup?,
            requestPosId: Int,
            adWidth: Int,
            adHeight: Int
        ): InsertAdController {
            val controller = InsertAdController()
            controller.activity = activity
            controller.adPage = adPage
            controller.position = position
            controller.container = parentView
            controller.requestPosId = requestPosId
            controller.adWidth = adWidth
            controller.adHeight = adHeight
            return controller
        }
    }

    /**
     * Download callbacks only log; idle and progress events are ignored.
     */
    class DownloadLogListener : DownloadListener {
        override fun onIdle() {

        }

        override fun onDownloadStart() {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onDownloadStarted(url: String?, contentDisposition: String?) {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onDownloadFailed() {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onDownloadProgress(current: Long, total: Long) {

        }

        override fun onDownloadFinished() {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        override fun onInstalled() {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
