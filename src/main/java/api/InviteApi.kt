package api

import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.FriendsModel
import com.bradero.hffk.entity.InviteDataModel
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InviteApi {

    @GET("invite/pageData")
    fun pageData(): ApiCall<BaseEntity<InviteDataModel>>

    @GET("invite/friends")
    fun listFirstFriends(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("level") level: Int
    ): ApiCall<BaseEntity<FriendsModel>>

    @POST("invite/bindMaster")
    fun bindMaster(@Query("masterCode") masterCode: String?, @Header("sign") token: String): ApiCall<BaseEntity<Any>>
}
