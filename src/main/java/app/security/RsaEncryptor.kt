/*
 * Encrypts text with a public key. encrypt picks the primary or alternate Base64 key string,
 * getPublicKey decodes it as X.509 data into a PublicKey, and encryptWithKey runs a Cipher in
 * encrypt mode over the UTF-8 bytes and returns Base64 without line breaks. No state is kept
 * between calls.
 */
package app.security

import android.util.Base64

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

import decoder.StringDecoder

/**
 * RSA 加密器
 */
object RsaEncryptor {

    @JvmField
    val TRANSFORMATION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // Base64 编码的主公钥
    @JvmField
    val PRIMARY_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // Base64 编码的备用公钥
    @JvmField
    val ALTERNATE_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 使用指定密钥加密数据
     * @param useAlternateSlot true 使用备用公钥槽，false 使用主公钥槽
     */
    fun encrypt(plainText: String, useAlternateSlot: Boolean): String? {
        // The key is parsed again on every call, and a malformed key string throws here instead of
        // returning null.
        return encryptWithKey(plainText, getPublicKey(if (useAlternateSlot) ALTERNATE_KEY else PRIMARY_KEY))
    }

    /**
     * 由 Base64 编码的 X.509 数据生成公钥
     */
    fun getPublicKey(encodedKey: String): PublicKey {
        val keyBytes = Base64.decode(encodedKey, Base64.NO_WRAP)
        val spec = X509EncodedKeySpec(keyBytes)
        return KeyFactory.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf())).generatePublic(spec)
    }

    /**
     * 用公钥加密 UTF-8 文本，返回 Base64 结果
     */
    fun encryptWithKey(plainText: String, key: PublicKey): String? {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val bytes = plainText.toByteArray(StandardCharsets.UTF_8)
        // The whole text goes through one doFinal call, so input longer than the transformation
        // accepts at once throws instead of being split.
        return Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
    }
}
