package com.mivono.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {
    @get:JvmName("mmkv")
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    @JvmStatic
    fun getMmkv(): MMKV = mmkv
}
