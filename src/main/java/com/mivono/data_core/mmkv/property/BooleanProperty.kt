/*
 * Backs a Boolean property with CoreMMKV's shared instance through delegation: every read and
 * write goes to MMKV, and default is returned while the key is unset.
 */
package com.mivono.data_core.mmkv.property

import com.mivono.data_core.share.CoreMMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Boolean kept in MMKV under [key]. */
class BooleanProperty(private val key: String, private val default: Boolean) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = CoreMMKV.mmkv.decodeBool(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        CoreMMKV.mmkv.encode(key, value)
    }
}
