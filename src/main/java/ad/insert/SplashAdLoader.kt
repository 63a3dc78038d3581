/*
 * Loads a splash ad for one activity and picks the path from the strategy id in AdConfigData. To
 * use it, build an instance with create, set the callbacks, then call loadSplashAd. Strategies 0
 * to 2 load through SdkAdLoader, render into the container and forward skip, timeout, error and
 * click events to the handler. Strategy 3 runs the app's own SplashAd after restoring config,
 * asking for permissions and starting the SDK. Any other id loads nothing. Callbacks are read only
 * when an event fires.
 */
package ad.insert

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import callback.AdLoadCallback
import callback.SplashAdEvents
import com.coohua.adsdkgroup.config.AdConfigData
import com.coohua.adsdkgroup.loader.SdkAdLoader
import com.coohua.adsdkgroup.model.CAdData
import com.coohua.adsdkgroup.model.splash.CAdSplashData
import com.mivono.base.call.DCall
import com.mivono.data_core.share.CoreMMKV
import com.mivono.utils.ThreadUtils
import com.bradero.hffk.application.App
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.exceptions.AdException
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.PermissionsHelper
import com.tencent.bugly.crashreport.CrashReport
import decoder.StringDecoder
import adlog.AdLog

class SplashAdLoader {

    /**
     * Must be non-null for strategy 3 and for SDK init, which dereference it with !!; create
     * always supplies one.
     */
    private var activity: Activity? = null
    private var splashPosId: String? = null
    private var loadMode: Int = 0
    private var container: ViewGroup? = null
    private var adSlotType: Int = 0
    /**
     * Receives release on skip, timeout or error and prepare on click; when it is null these
     * events are dropped.
     */
    private var listener: AbstractHandler? = null
    private var successCallback: DCall<CAdSplashData<*>>? = null
    private var failCallback: DCall<String>? = null

    /**
     * Reports through the fail callback, so the caller cannot tell a close or a missing slot from
     * a load failure.
     */
    fun onSplashClosed() {
        failCallback?.back(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * On the own-ad path the success callback receives null, so its handler must accept null.
     */
    fun onSplashDataReady(adData: CAdData<*>?) {
        successCallback?.back(null)
    }

    /**
     * Passes false and the activity's class name; the !! throws if activity is null.
     */
    private fun initSdkIfNotReady() {
        AdSdkInitializer.initIfNotReady(false,
            activity!!.javaClass.name)
    }

    /**
     * Every branch returns this for chaining; results arrive only through the callbacks.
     */
    fun loadSplashAd(): SplashAdLoader {
        val strategyId: Int = AdConfigData.getInstance().getStrategyId()
        // Strategies 0-2 load the SDK splash ad directly
        if (strategyId == 0 || strategyId == 1 || strategyId == 2) {
            SdkAdLoader.loadSplash(activity, adSlotType, false, splashPosId, loadMode, object : AdLoadCallback<CAdSplashData<*>> {
                override fun onAdLoad(adData: CAdSplashData<*>) {
                    // The caller gets the data before the listener is attached and before
                    // rendering.
                    successCallback?.back(adData)
                    adData.setSplashAdListener(SplashAdListener(this@SplashAdLoader))
                    // With a null container nothing is rendered here, so the caller must render
                    // the data itself.
                    container?.let { adData.renderSplash(activity, it) }
                }

                override fun onAdFail(result: String?) {
                    AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Posts the failure to crash reporting with code 1001 and the SDK's message,
                    // then passes the same message to the fail callback.
                    CrashReport.postCatchedException(AdException(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        1001,
                        result), ThreadUtils.mainThread)
                    failCallback?.back(result)
                }
            })
            return this
        }

        // Strategy 3 shows the app's own splash ad instead
        if (strategyId != 3) return this

        // One second later the pending InsertAdManager tasks run, even if the method returns early
        // at the missing slot.
        Handler(activity!!.mainLooper).postDelayed({
            onDelayElapsed()
        }, 1000L)

        // Restore the cached config when none has been loaded yet
        if (App.instance.type != 1 && GlobalInstance.commonConfig == null) {
            val cached = CoreMMKV.mmkv.decodeParcelable(
                CommonConfig::class.java.name,
                CommonConfig::class.java)
            if (cached != null) {
                GlobalInstance.commonConfig = cached
            }
        }

        if (PermissionsHelper.checkUserInfoMissing()) {
            PermissionsHelper.requestPermissionsAtStartup(activity)
        }

        var splashAd: SplashAd? = null

        // Without config, init is posted to the main looper and runs after this method returns;
        // with config it runs right away.
        if (GlobalInstance.commonConfig == null) {
            Handler(activity!!.mainLooper).post { initSdkIfNotReady() }
        } else {
            initSdkIfNotReady()
        }

        // The run block is reached when commonConfig, adConf() or insert is null.
        val slotIndex = GlobalInstance.commonConfig?.adConf()?.insert ?: run {
            onSplashClosed() // no config or no slot yet: nothing to show, as when the ad fails
            return this
        }

        SplashAd.create(
            activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0,
            container,
            slotIndex,
            350,
            650
        ).also { ad ->
            ad.setSuccessCallback { data -> onSplashDataReady(data) }
            ad.setErrorCallback { result ->
                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result)
                // splashAd is the ad captured after show.
                splashAd?.close()
            }
            ad.setCloseCallback { onSplashClosed() }
            ad.show()
            splashAd = ad
        }

        // The insert ad show count is reset only once a strategy 3 ad has been created.
        InsertAdManager.resetShowCount()
        return this
    }

    /**
     * Returns this so that the calls can be chained after create.
     */
    fun setFailCallback(callback: DCall<String>): SplashAdLoader {
        this.failCallback = callback
        return this
    }

    fun setSuccessCallback(callback: DCall<CAdSplashData<*>>): SplashAdLoader {
        this.successCallback = callback
        return this
    }

    /**
     * Holds the loader so that SDK events reach its current handler.
     */
    private class SplashAdListener internal constructor(private val loader: SplashAdLoader) : SplashAdEvents {

        override fun onAdShow() {}

        override fun onAdSkip() {
            AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loader.listener?.release()
        }

        override fun onAdTimeOver() {
            AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loader.listener?.release()
        }

        override fun onAdClicked() {
            // A click prepares the handler, while the other events release it.
            loader.listener?.prepare()
        }

        override fun onError(error: String?) {
            AdLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            loader.listener?.release()
        }
    }

    companion object {

        /**
         * Kept static so that the delayed runnable needs no loader instance.
         */
        fun onDelayElapsed() {
            InsertAdManager.runPendingTasks()
        }

        /**
         * Fields are private, so this is the only way to set the activity, ids, container and
         * handler.
         */
        fun create(
            activity: Activity, splashPosId: String?, loadMode: Int,
            container: ViewGroup?, adSlotType: Int, listener: AbstractHandler?
        ): SplashAdLoader {
            val loader = SplashAdLoader()
            loader.activity = activity
            loader.splashPosId = splashPosId
            loader.loadMode = loadMode
            loader.container = container
            loader.adSlotType = adSlotType
            loader.listener = listener
            return loader
        }
    }
}
