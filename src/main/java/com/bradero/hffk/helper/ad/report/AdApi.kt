package com.bradero.hffk.helper.ad.report

import DbqFaAkl.JKFwhPujb_2
import DbqFaAkl.lC4Q75_2
import DbqFaAkl.zmxaa_2
import W1X6fL.EbNw57ew
import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.AdReward
import com.bradero.hffk.helper.RetrofitHelper

interface AdApi {
    @lC4Q75_2("look/ad/video")
    fun fetchAdReward(@JKFwhPujb_2("sign") sign: String, @zmxaa_2("position") position: Int): EbNw57ew<BaseEntity<AdReward>>

    object AdService : AdApi {
        private val adApi by lazy {
            RetrofitHelper.getDataRetrofit().owEwfEVL(AdApi::class.java)
        }
        override fun fetchAdReward(sign: String, position: Int): EbNw57ew<BaseEntity<AdReward>> {
            return adApi.fetchAdReward(sign, position)
        }
    }
}
