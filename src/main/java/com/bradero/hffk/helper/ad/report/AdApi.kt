package com.bradero.hffk.helper.ad.report

import retrofit2.http.Header as JKFwhPujb_2
import retrofit2.http.GET as lC4Q75_2
import retrofit2.http.Query as zmxaa_2
import retrofit2.Call as EbNw57ew
import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.AdReward
import com.bradero.hffk.helper.RetrofitHelper

interface AdApi {
    @lC4Q75_2("look/ad/video")
    fun fetchAdReward(@JKFwhPujb_2("sign") sign: String, @zmxaa_2("position") position: Int): EbNw57ew<BaseEntity<AdReward>>

    object AdService : AdApi {
        private val adApi by lazy {
            RetrofitHelper.getDataRetrofit().create(AdApi::class.java)
        }
        override fun fetchAdReward(sign: String, position: Int): EbNw57ew<BaseEntity<AdReward>> {
            return adApi.fetchAdReward(sign, position)
        }
    }
}
