/*
 * Retrofit contract for the ad video reward report: sign goes in a header and position in a query
 * parameter, and AdService forwards each call to the Retrofit-built proxy.
 */
package com.bradero.hffk.helper.ad.report

import retrofit2.http.Header
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Call
import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.AdReward
import com.bradero.hffk.helper.RetrofitHelper

interface AdApi {
    @GET("look/ad/video")
    fun fetchAdReward(@Header("sign") sign: String, @Query("position") position: Int): Call<BaseEntity<AdReward>>

    object AdService : AdApi {
        // Built on the first fetchAdReward call, so the data Retrofit is created only when first
        // needed.
        private val adApi by lazy {
            RetrofitHelper.getDataRetrofit().create(AdApi::class.java)
        }
        override fun fetchAdReward(sign: String, position: Int): Call<BaseEntity<AdReward>> {
            return adApi.fetchAdReward(sign, position)
        }
    }
}
