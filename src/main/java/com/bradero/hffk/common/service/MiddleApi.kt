package com.bradero.hffk.common.service

import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.AccessKey
import com.bradero.hffk.entity.LockResult
import com.bradero.hffk.entity.User
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MiddleApi {

    @POST("user/anonymous")
    fun accessKey(@Query("device") device: String): Call<BaseEntity<AccessKey>>

    @POST("user/wechat")
    fun bindWechat(@Query("code") code: String): Call<BaseEntity<AccessKey>>

    @GET("user/switch")
    fun switch(): Call<BaseEntity<Boolean>>

    @GET("user/status")
    fun status(): Call<BaseEntity<Boolean>>

    @GET("user/lock")
    fun queryLock(@Query("device") device: String): Call<BaseEntity<LockResult>>

    @POST("user/location")
    fun uploadLbs(@Body map: HashMap<String, Any?>): Call<BaseEntity<Any>>

    @POST("security/report")
    fun report(@Body map: HashMap<String, Any?>): Call<BaseEntity<Any>>

    @POST("user/unregister")
    fun unregister(): Call<BaseEntity<Any>>

    @GET("user/info")
    fun userInfo(): Call<BaseEntity<User>>
}
