/*
 * Retrofit service for withdrawals: page data, an apply call and the record list, all answered in
 * the BaseEntity envelope.
 */
package api

import com.mivono.data_core.model.BaseEntity
import com.bradero.hffk.entity.WithdrawData
import com.bradero.hffk.entity.WithdrawRecord
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WithdrawApi {

    @GET("withdraw/pageData")
    fun pageData(): Call<BaseEntity<WithdrawData>>

    /**
     * The product id is sent as a query parameter and the sign value as a header.
     */
    @POST("withdraw/apply")
    fun withdraw(@Header("sign") token: String, @Query("id") productId: Int): Call<BaseEntity<Any>>

    @GET("withdraw/records")
    fun listRecord(): Call<BaseEntity<List<WithdrawRecord>>>
}
