/*
 * Receives WeChat SDK callbacks in an activity, forwards each request or response to every handler
 * in a shared companion list, then finishes. On resume the intent goes to WXPlatform.api, whose
 * handleIntent calls onReq or onResp here, so handlers must be registered before that.
 */
package com.bradero.hffk.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信移动应用回调
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object{
        private val handlers = mutableListOf<IWXAPIEventHandler?>()

        fun register(handler: IWXAPIEventHandler?): Boolean {
            // Duplicate handlers are skipped but null is accepted, and the result is always true.
            if (!handlers.contains(handler))
                handlers.add(handler)
            return true
        }

        fun unregister(handler: IWXAPIEventHandler?) = handlers.remove(handler)
    }

    override fun onReq(baseReq: BaseReq) {
        handlers.forEach {
            it?.onReq(baseReq)?:unregister(it)
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        handlers.forEach {
            it?.onResp(baseResp)?:unregister(it)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        WXPlatform.api?.handleIntent(intent, this)
    }
}
