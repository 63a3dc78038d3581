/*
 * Forwards a ResultListener outcome to an optional DCall, sending an empty string in place of a
 * failure's exception.
 */
package com.bradero.hffk.helper

import callback.ResultListener
import com.mivono.base.call.DCall

class ResultCallbackAdapter(private val call: DCall<String>?) : ResultListener {
    override fun onFailure(e: Exception?) {
        call?.back("")
    }

    override fun onSuccess(s: String?) {
        call?.back(s)
    }
}
