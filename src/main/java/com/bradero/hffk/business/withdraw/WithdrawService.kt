/*
 * Implements WithdrawApi by forwarding each call to a Retrofit-generated WithdrawApi, so callers
 * can use this object directly as the API. Each method returns an unexecuted Call, and the caller
 * runs it, as the repository does through request.
 */
package com.bradero.hffk.business.withdraw

import api.WithdrawApi
import retrofit2.Call
import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.WithdrawData
import com.bradero.hffk.entity.WithdrawRecord
import com.bradero.hffk.helper.RetrofitHelper

internal object WithdrawService : WithdrawApi {

    /**
     * The Retrofit proxy is built from RetrofitHelper's data Retrofit on the first call and then
     * reused.
     */
    private val withdrawApi: WithdrawApi by lazy {
        RetrofitHelper.getDataRetrofit().create(WithdrawApi::class.java)
    }

    override fun pageData(): Call<BaseEntity<WithdrawData>> {
        return withdrawApi.pageData()
    }

    override fun withdraw(token: String, productId: Int): Call<BaseEntity<Any>> {
        return withdrawApi.withdraw(token, productId)
    }

    override fun listRecord(): Call<BaseEntity<List<WithdrawRecord>>> {
        return withdrawApi.listRecord()
    }
}
