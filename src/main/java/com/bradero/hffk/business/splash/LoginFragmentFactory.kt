package com.bradero.hffk.business.splash

import androidx.fragment.app.Fragment
import com.mivono.base.call.DCall
import com.mivono.extension.toActivity
import org.cocos2dx.javascript.AppActivity

/**
 * 登录页：登录成功（0）后，绑定时取的配置经 SplashActivity 的配置观察者进入游戏；关闭（1）则以未登录身份进入
 */
class LoginFragmentFactory(private val activity: SplashActivity) : () -> Fragment {
    override fun invoke(): Fragment = LoginFragment(object : DCall<Int> {
        override fun back(t: Int?) {
            if (t == 0) return
            activity.toActivity(AppActivity::class.java)
            activity.hideLoading()
            activity.finish()
        }
    })
}
