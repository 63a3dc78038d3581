/*
 * Implements InviteApi by forwarding each call to a Retrofit-generated InviteApi, so the
 * repository can treat this object as the API itself.
 */
package com.bradero.hffk.business.invite

import api.InviteApi
import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.FriendsModel
import com.bradero.hffk.entity.InviteDataModel
import com.bradero.hffk.helper.RetrofitHelper
import retrofit2.Call

object InviteService :InviteApi{
    /**
     * The Retrofit proxy is created on first use from RetrofitHelper's data instance and then
     * reused for every later call.
     */
    private val inviteApi: Lazy<InviteApi> = lazy { RetrofitHelper
        .getDataRetrofit()
        .create(InviteApi::class.java) }

    fun getInviteApi(): InviteApi = inviteApi.value

    override fun pageData(): Call<BaseEntity<InviteDataModel>> {
        return getInviteApi().pageData()
    }

    override fun listFirstFriends(
        pageIndex: Int,
        pageSize: Int,
        level: Int
    ): Call<BaseEntity<FriendsModel>> {
        return getInviteApi().listFirstFriends(pageIndex, pageSize, level)
    }

    override fun bindMaster(masterCode: String?, token: String): Call<BaseEntity<Any>> {
        return getInviteApi().bindMaster(masterCode, token)
    }

}
