/*
 * Implements ProfileApi as a singleton that forwards each call to a Retrofit proxy created on
 * first use from RetrofitHelper.
 */
package com.bradero.hffk.business.profile

import api.ProfileApi
import com.bradero.hffk.helper.RetrofitHelper

object ProfileService : ProfileApi {

    val profileApi: ProfileApi by lazy {
        RetrofitHelper.getDataRetrofit().create(ProfileApi::class.java)
    }

    override fun getUserMessage() = profileApi.getUserMessage()

    override fun getShareUrl() = profileApi.getShareUrl()

}
