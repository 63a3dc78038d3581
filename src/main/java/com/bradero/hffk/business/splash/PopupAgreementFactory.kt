package com.bradero.hffk.business.splash

import androidx.fragment.app.Fragment
import app.network.AppUtils
import com.mivono.base.call.DCall

/**
 * 隐私协议弹窗：同意（1）后记录并继续启动流程，拒绝则退出
 */
class PopupAgreementFactory(private val activity: SplashActivity) : () -> Fragment {
    override fun invoke(): Fragment = PopupAgreement(object : DCall<Int?> {
        override fun back(t: Int?) {
            if (t == 1) {
                AppUtils.acceptAgreement()
                activity.startSplashFlow(true)
            } else {
                activity.killSelf()
            }
        }
    })
}
