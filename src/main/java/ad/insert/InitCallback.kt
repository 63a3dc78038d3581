/*
 * Two callbacks: one reports a boolean outcome, the other a failure message.
 */
package ad.insert

/** Result of an ad network's SDK init. */
interface InitCallback {
    fun onResult(success: Boolean)
    fun onFailed(error: String)
}
