/*
 * Shows the container, has the ad data render its draw view into it, then calls invokePrimaryCall,
 * which still runs when the container or ad is null.
 */
package ads.nativead

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

class DrawAdView : AdViewBase() {

    override fun bindAd(adData: CAdData<*>?, activity: Activity, adContainer: ViewGroup?) {
        super.bindAd(adData, activity, adContainer)
        adContainer?.visibility = View.VISIBLE
        adData?.renderDraw(adContainer)
        invokePrimaryCall()

    }
}
