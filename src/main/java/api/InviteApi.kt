/*
 * Retrofit service for the invite screens. Each method returns an unexecuted Call wrapping the
 * server's BaseEntity envelope, and the caller runs it.
 */
package api

import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.FriendsModel
import com.bradero.hffk.entity.InviteDataModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InviteApi {

    @GET("invite/pageData")
    fun pageData(): Call<BaseEntity<InviteDataModel>>

    @GET("invite/friends")
    fun listFirstFriends(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("level") level: Int
    ): Call<BaseEntity<FriendsModel>>

    /**
     * masterCode goes in the query, and Retrofit leaves out a null query value; sign travels as a
     * request header.
     */
    @POST("invite/bindMaster")
    fun bindMaster(@Query("masterCode") masterCode: String?, @Header("sign") token: String): Call<BaseEntity<Any>>
}
