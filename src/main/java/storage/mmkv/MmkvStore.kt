/*
 * Opens a named MMKV instance, failing if null, and creates BooleanProperty objects from a key and
 * default.
 */
package storage.mmkv

import com.mivono.data_core.mmkv.property.BooleanProperty
import com.tencent.mmkv.MMKV

open class MmkvStore(name: String) {
    val mmkv = MMKV.mmkvWithID(name)!!

    fun booleanProperty(key: String, defaultValue: Boolean): BooleanProperty {
        return BooleanProperty(key, defaultValue)
    }
}
