/*
 * Success callback for master binding; it accepts any result and ignores it.
 */
package com.bradero.hffk.business.splash

object BindMasterIfNeedSuccess : (Any) -> Unit {
    override fun invoke(result: Any) {
        //bind success
    }
}
