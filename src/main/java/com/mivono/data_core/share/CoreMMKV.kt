/*
 * Opens MMKV's default instance on first use and shares it afterwards.
 */
package com.mivono.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
}
