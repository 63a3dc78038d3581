/*
 * Holds two optional callbacks, a primary call and a fallback call, which subclasses run when
 * binding succeeds or fails; the setters return this so they can be chained. Subclasses override
 * bindAd and release, whose base versions do nothing.
 */
package ads.nativead

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData
import com.mivono.base.call.Call

abstract class AdViewBase {
    private var primaryCall: Call? = null
    private var fallbackCall: Call? = null
    fun setPrimaryCall(adCall: Call?): AdViewBase {
        primaryCall = adCall
        return this
    }

    fun invokePrimaryCall() {
        if (primaryCall != null) primaryCall!!.run()
    }

    fun invokeFallbackCall() {
        fallbackCall?.run()
    }

    fun setFallbackCall(fallbackRun: Call?): AdViewBase {
        fallbackCall = fallbackRun
        return this
    }

    open fun bindAd(data: CAdData<*>?, activity: Activity, rootView: ViewGroup?) {}
    open fun release() {}
}
