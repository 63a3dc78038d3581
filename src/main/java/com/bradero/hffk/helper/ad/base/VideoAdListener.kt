/*
 * Callback for a reward video that has finished. Only ecpm is required; the other three default to
 * null.
 */
package com.bradero.hffk.helper.ad.base

/** Told when a reward video has earned its reward: the ecpm, and for a served ad its SDK session id, ad id and showing id. */
interface VideoAdListener {
    fun videoComplete(ecpm: Int, sessionId: String? = null, adId: Int? = null, hid: String? = null)
}
