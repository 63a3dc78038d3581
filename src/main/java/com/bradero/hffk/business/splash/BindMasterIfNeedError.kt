package com.bradero.hffk.business.splash

object BindMasterIfNeedError : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        e.printStackTrace()
    }
}
