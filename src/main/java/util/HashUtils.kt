package util

import java.security.MessageDigest

object HashUtils {
    /** MD5 of the text as 32 lower-case hex digits */
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
