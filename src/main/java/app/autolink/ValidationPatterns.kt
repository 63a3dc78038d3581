/*
 * Exposes the regular-expression source strings of Android's built-in phone and email patterns as
 * static fields, so Java callers can read them directly.
 */
package app.autolink

import android.util.Patterns
import decoder.StringDecoder
import kotlin.jvm.JvmField

object ValidationPatterns {

    init {
        // The decoded values are not used
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmField
    val phonePattern = Patterns.PHONE.pattern()

    @JvmField
    val emailPattern = Patterns.EMAIL_ADDRESS.pattern()

}
