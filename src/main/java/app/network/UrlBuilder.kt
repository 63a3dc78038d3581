/*
 * Each public function builds a full page address by decoding a stored path and appending it to
 * RetrofitHelper.baseUrl at call time, so a later change of base URL applies to later calls.
 * Nothing is cached, so every call decodes again and builds a new string.
 */
package app.network

import com.bradero.hffk.helper.RetrofitHelper
import decoder.StringDecoder

/** The web pages (agreements, privacy policy, lists) on the server; their paths are hidden strings. */
object UrlBuilder {
    /**
     * page adds no separator, so the slash between base and path has to come from baseUrl or the
     * decoded path.
     */
    private fun page(path: String) = RetrofitHelper.baseUrl + path

    fun resolveEnvUrl() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun buildBaseUrl() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun resolveAccessUrl() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun buildBaseUrlAlt() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun buildDecodedUrl() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun buildDecodedUrlAlt() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun resolvePrivacyEnvUrl() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun buildPrivacyBaseUrl() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun userProtocol() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun versionPathAlt() = page(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
