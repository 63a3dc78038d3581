/*
 * A chainable wrapper over InsertAdController. The private constructor means instances come only
 * from create, which builds the controller from the same seven arguments. Each setter hands its
 * callback to the controller and returns this so calls can chain. show starts the controller's
 * load, and close releases the ad through the same controller.
 */
package ad.insert

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData
import com.mivono.base.call.Call
import com.mivono.base.call.DCall

/**
 * The app's own splash ad (strategy 3): an insert ad loaded into the splash container through [InsertAdController].
 */
class SplashAd private constructor(private val controller: InsertAdController) {

    fun setSuccessCallback(call: DCall<CAdData<*>>): SplashAd {
        controller.setSuccessCallback(call)
        return this
    }

    fun setErrorCallback(call: DCall<String>?): SplashAd {
        controller.setErrorCallback(call)
        return this
    }

    fun setCloseCallback(call: Call?): SplashAd {
        controller.setCloseCall(call)
        return this
    }

    fun show(): SplashAd {
        controller.loadAd()
        return this
    }

    fun close() = controller.releaseAd()

    companion object {
        fun create(
            activity: Activity?,
            adPage: String?,
            position: Int,
            parentView: ViewGroup?,
            posId: Int,
            adWidth: Int,
            adHeight: Int
        ): SplashAd = SplashAd(InsertAdController.create(activity, adPage, position, parentView, posId, adWidth, adHeight))
    }
}
