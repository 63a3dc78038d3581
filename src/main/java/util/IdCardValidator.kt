/*
 * Checks ID number strings. A value passes only if it has 15 or 18 characters and the compiled
 * ID_PATTERN finds a match in it. An 18-character value must also carry the right check character,
 * chosen from a table by a weighted sum of its first 17 digits modulo 11. Mismatches and failures
 * are printed to standard output.
 */
package util

import decoder.StringDecoder
import java.util.Locale
import java.util.regex.Pattern

object IdCardValidator {
    @JvmField
    val ID_PATTERN: Pattern

    /**
     * Seven patterns are compiled, but only the one kept as ID_PATTERN is stored; a malformed
     * pattern still throws while the object initializes.
     */
    init {
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ID_PATTERN = Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun isValid(idNo: String?): Boolean {
        if (idNo.isNullOrEmpty()) {
            return false
        }
        if (!(idNo.length == 15 || idNo.length == 18)) {
            return false
        }
        val matcher = ID_PATTERN.matcher(idNo)
        // find accepts a match anywhere in the string unless the pattern itself is anchored.
        var valid = matcher.find()
        if (valid && idNo.length == 18) {
            try {
                // Weighted sum of the first 17 digits selects the expected check character
                val wi = intArrayOf()
                val checkCode = arrayOf<String>()
                var sum = 0
                var i = 0
                while (i < 17) {
                    // A non-digit among the first 17 characters throws NumberFormatException,
                    // which the catch below turns into false.
                    sum += idNo[i].toString().toInt() * wi[i]
                    i++
                }
                val last = idNo[17]
                // The remainder lies in 0..10 and picks the expected character; for example, a sum
                // of 200 gives 200 % 11 = 2, so checkCode[2] is compared, ignoring case.
                val mod = sum % 11
                if (!checkCode[mod].equals(last.toString(), ignoreCase = true)) {
                    valid = false

                    // The message puts the actual last character next to the expected one, both in
                    // upper case.
                    val debugInfo = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        last.toString().uppercase(Locale.getDefault()) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        checkCode[mod].uppercase(Locale.getDefault())

                    println(debugInfo)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                val s = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + idNo
                println(s)
                valid = false
            }
        }
        return valid
    }
}
