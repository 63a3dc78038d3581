/*
 * Holds one lazily created WeChat API instance and starts an authorization request with it. login
 * first calls regToWx, which creates and registers the API only while api is null, then sends a
 * SendAuth request carrying the decoded scope and authState.
 */
package com.bradero.hffk.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.bradero.hffk.application.App
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import decoder.StringDecoder
import logging.Logger

object WXPlatform{
    val appId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val authState: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var api: IWXAPI? = null
        private set
    fun login(context: Context?) {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        regToWx(context)
        // If api is still null here, the safe call sends nothing.
        api?.sendReq(SendAuth.Req().also {
            it.scope = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            it.state = authState
        })
    }
    fun regToWx(context: Context?) {
        if (api == null) {
            // Uses the application instance when no context is given, and true turns on the SDK
            // signature check.
            api = WXAPIFactory.createWXAPI(context?:App.instance, appId, true)
            api?.registerApp(appId)
            // Registered only when a context is given, so a null context leaves no receiver, and
            // each matching broadcast registers the app id again.
            context?.registerReceiver(object : BroadcastReceiver(){
                override fun onReceive(context: Context, intent: Intent) {
                    api?.registerApp(appId)
                }
            }, IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }
}
