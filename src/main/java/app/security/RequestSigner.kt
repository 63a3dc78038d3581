/*
 * Builds a request token by joining the identifier from GlobalInstance, a millisecond timestamp,
 * type, action and payload with hyphens, then encrypting the text through RsaEncryptor.
 */
package app.security

import com.bradero.hffk.global.GlobalInstance

import decoder.StringDecoder

/**
 * 请求签名工具
 */
object RequestSigner {

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 将 标识-时间戳-类型-动作-数据 拼接后用 RSA 公钥加密，失败时返回空字符串
     */
    fun generateToken(
        type: Int = 0,
        action: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        payload: String = "",
        useAlternateKey: Boolean = false
    ): String {
        var token = ""
        try {
            val timestamp = System.currentTimeMillis()
            val identifier = GlobalInstance.token
            // A null identifier becomes an empty part, so type 1, action "x" and an empty payload
            // at time 1700 give "-1700-1-x-".
            val content = (identifier ?: "") + "-" + timestamp + "-" + type + "-" + action + "-" + payload
            val encrypted = RsaEncryptor.encrypt(content, useAlternateKey)
            if (encrypted != null) {
                token = encrypted
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return token
    }
}
