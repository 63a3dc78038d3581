/*
 * Turns a Long or Double into a plain decimal string by dividing it by a divisor at a fixed scale
 * with BigDecimal, optionally followed by a decoded suffix. The WithSuffix variants supply
 * defaults and delegate to formatLong and formatDouble. styleYuanSuffix stands apart and only
 * styles an existing string.
 */
package util

import android.text.SpannableString
import decoder.StringDecoder
import java.math.RoundingMode

object NumberFormatter {

    /**
     * With roundUp false, FLOOR rounds toward negative infinity, so -1.23456 with divisor 1 and
     * scale 2 gives -1.24, not -1.23; a zero divisor throws ArithmeticException.
     */
    fun formatDouble(value: Double, divisor: Int, scale: Int, roundUp: Boolean, stripZeros: Boolean): String {

        return value.toBigDecimal()
            .divide(
                divisor.toBigDecimal(),
                scale,
                if (roundUp) RoundingMode.HALF_UP else RoundingMode.FLOOR
            )
            .let { result ->
                if (stripZeros) {
                    // toPlainString avoids exponent form, which stripTrailingZeros alone would
                    // give for values like 100.00 (1E+2).
                    result.stripTrailingZeros().toPlainString()
                } else {
                    result.toPlainString()
                }
            }
    }
    fun formatLongWithSuffix(value: Long, divisor: Int = 10000, scale: Int = 2, 
                            roundUp: Boolean = false, stripZeros: Boolean = true,suffix:Boolean = true): String {
        // The suffix is added after rounding, so it never changes the number; suffix false returns
        // the bare number.
        return formatLong(value, divisor, scale, roundUp, stripZeros) +if(suffix) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else ""
    }
    /**
     * With the WithSuffix defaults, 123456 becomes 12.3456, floored to "12.34"; 120000 becomes
     * 12.00, which stripping turns into "12", while stripZeros false keeps "12.00".
     */
    fun formatLong(value: Long, divisor: Int, scale: Int, roundUp: Boolean, stripZeros: Boolean): String {

        return value.toBigDecimal()
            .divide(
                divisor.toBigDecimal(),
                scale,
                if (roundUp) RoundingMode.HALF_UP else RoundingMode.FLOOR
            )
            .let { result ->
                if (stripZeros) {
                    result.stripTrailingZeros().toPlainString()
                } else {
                    result.toPlainString()
                }
            }
    }

    // Colours the trailing 元 sign when present; an empty string throws.
    fun styleYuanSuffix(s: String, color: Int): SpannableString =
            if (s.last() == '元') {
                SpanBuilder.create(s)
                        .setForegroundColor(color, s.length - 1, s.length)
                        .build()
            } else {
                SpanBuilder.create(s).build()
            }

    /**
     * Uses the same defaults as formatLongWithSuffix: divisor 10000, scale 2, floor rounding and
     * stripped zeros.
     */
    fun formatDoubleWithSuffix(value: Double, divisor: Int = 10000, scale: Int = 2, 
                              roundUp: Boolean = false, stripZeros: Boolean = true,suffix: Boolean = true): String {
        return formatDouble(value, divisor, scale, roundUp, stripZeros) + if(suffix)StringDecoder.decode(byteArrayOf(), byteArrayOf()) else ""
    }
}
