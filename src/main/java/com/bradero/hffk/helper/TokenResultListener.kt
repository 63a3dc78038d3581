/*
 * Handles the outcome of a token request. On success it stores the value and adds it to the shared
 * request headers and params, then uploads device info. On failure it still uploads device info
 * and sets sensorsInited.
 */
package com.bradero.hffk.helper

import callback.ResultListener
import decoder.StringDecoder
import com.mivono.base.call.DCall
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV

class TokenResultListener(private val call: DCall<String>?) : ResultListener {
    override fun onFailure(e: Exception?) {
        PermissionsHelper.instance.apply {
            uploadDeviceInfo()
            e?.printStackTrace()
            call?.back("")
            sensorsInited = true
        }
    }

    override fun onSuccess(s: String?) {
        s?.let {
            // Persist the value and attach it to every request's headers and params
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = it
            Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = it
            // Runs after the header and param are set, so the upload happens only once the value
            // is in place.
            PermissionsHelper.instance.uploadDeviceInfo()
        }
        call?.back(s)
    }
}
