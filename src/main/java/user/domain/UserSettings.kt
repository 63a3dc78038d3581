/*
 * Settings object on an MmkvStore opened with a decoded name, exposing two boolean properties that
 * both default to false.
 */
package user.domain

import decoder.StringDecoder
import storage.mmkv.MmkvStore

object UserSettings : MmkvStore(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {

    var savedFlag by booleanProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    /**
     * Keeps the delegate itself reachable, while flag reads and writes through it.
     */
    val flagProperty = booleanProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    var flag by flagProperty

}
