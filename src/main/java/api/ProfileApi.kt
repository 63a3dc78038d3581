/*
 * Retrofit service with two GET calls, the user message and the share URL, both wrapped in
 * BaseEntity.
 */
package api

import retrofit2.http.GET
import retrofit2.Call

import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.ShareUrl
import com.bradero.hffk.entity.UserMessage

interface ProfileApi {

    @GET("user/message")
    fun getUserMessage(): Call<BaseEntity<UserMessage>>

    @GET("invite/shareUrl")
    fun getShareUrl(): Call<BaseEntity<ShareUrl>>
}
