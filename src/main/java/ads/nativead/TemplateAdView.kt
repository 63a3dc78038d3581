/*
 * Calls invokePrimaryCall first, then shows the container and lets the ad data render its own
 * template into it; the draw view calls it after rendering instead.
 */
package ads.nativead

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

class TemplateAdView : AdViewBase() {

    override fun bindAd(adData: CAdData<*>?, activity: Activity, adContainer: ViewGroup?) {
        super.bindAd(adData, activity, adContainer)

        invokePrimaryCall()
        adContainer?.visibility = View.VISIBLE
        adData?.renderTemplate(adContainer)
    }
}
