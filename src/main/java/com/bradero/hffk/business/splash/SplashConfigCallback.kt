package com.bradero.hffk.business.splash

import callback.ResultCallback
import com.bradero.hffk.application.App
import model.SwitchResult

class SplashConfigCallback : ResultCallback<SwitchResult> {

    override fun onSuccess(result: SwitchResult?) {
        App.isLogEnabled = result?.status() == 1
    }

    override fun onFailed(error: String?) {

    }

}
