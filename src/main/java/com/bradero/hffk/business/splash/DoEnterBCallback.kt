package com.bradero.hffk.business.splash

import androidx.fragment.app.Fragment
import com.mivono.base.call.DCall
import com.mivono.extension.toActivity
import org.cocos2dx.javascript.AppActivity

/**
 * 登录页：登录成功（0）进入游戏；关闭（1）则以未登录身份进入
 */
class DoEnterBCallback(private val activity: SplashActivity) : () -> Fragment {
    override fun invoke(): Fragment = LoginFragment(object : DCall<Int> {
        override fun back(t: Int?) {
            activity.toActivity(AppActivity::class.java)
            activity.hideLoading()
            activity.finish()
        }
    })
}
