package com.bradero.hffk.common.service

import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.entity.FakeVideoList
import com.bradero.hffk.entity.Resp
import com.bradero.hffk.entity.ShowRealName
import com.bradero.hffk.entity.VersionCheckEntity
import com.bradero.hffk.helper.RetrofitHelper
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CommonApi {

    @GET("common/config")
    fun getCommonConfig(): Call<BaseEntity<CommonConfig>>

    @GET("common/realName")
    fun getRealName(@QueryMap map: HashMap<String, Any>): Call<BaseEntity<ShowRealName>>

    @GET("video/fakeList")
    fun getFakeVideoList(): Call<BaseEntity<FakeVideoList>>

    @GET("common/version")
    fun checkVersion(): Call<BaseEntity<VersionCheckEntity>>

    @POST
    fun submitBody(@Body body: RequestBody, @Url url: String): Call<Resp>

    @POST("user/online")
    fun reportOnline(): Call<BaseEntity<Any>>

    class CommonService private constructor(private val api: CommonApi) : CommonApi by api {
        fun getApi(): CommonApi = api

        companion object {
            val instance: CommonService by lazy {
                CommonService(RetrofitHelper.getDataRetrofit().create(CommonApi::class.java))
            }
        }
    }
}
