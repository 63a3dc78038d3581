package com.bradero.hffk.entity

import android.os.Parcelable

import com.mivono.data_core.model.BaseBean

import kotlinx.parcelize.Parcelize

/**
 * @Desc 广告配置
 */
@Parcelize
data class AndroidAdConf(
    var banner: Int? = 0,
    var fixedImage: Int? = 0,
    var fullVideo: Int? = 0,
    var gdtAppId: String? = "",
    var insert: Int? = 0,
    var ksAppId: String? = "",
    var rewardVideo: Int? = 0,
    var splash: Int? = 0,
    var staticImage: Int? = 0,  //静态广告
    var largeImage: Int? = 0,  //大图广告
    var ttAppId: String? = "",
) : BaseBean(), Parcelable
