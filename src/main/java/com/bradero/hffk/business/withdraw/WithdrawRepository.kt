/*
 * Fetches withdraw page data, submits withdrawals and lists past withdrawals. Every method first
 * checks connectivity and returns Left(NetworkException) when the device is offline, without
 * touching the network. Otherwise it passes the matching WithdrawService call to BaseRepository's
 * request with an identity mapper and a default value. Share exposes a single Network instance.
 */
package com.bradero.hffk.business.withdraw

import app.security.RequestSigner
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.NetworkHandler
import com.mivono.data_core.repository.BaseRepository
import com.bradero.hffk.entity.WithdrawData
import com.bradero.hffk.entity.WithdrawRecord

internal interface WithdrawRepository : BaseRepository {

    fun pageData(): Either<Exception, WithdrawData>

    fun withdraw(productId: Int): Either<Exception, Any>

    fun listRecord(): Either<Exception, List<WithdrawRecord>>

    class Network : WithdrawRepository {

        override fun pageData(): Either<Exception, WithdrawData> {
            return if (NetworkHandler.isNetworkAvailable(BaseApplication.instance))
                // The identity lambda passes the response body through unchanged; WithdrawData()
                // is the default value handed to request.
                request(WithdrawService.pageData(), { it }, WithdrawData())
            else Either.Left(NetworkException())
        }

        override fun withdraw(productId: Int): Either<Exception, Any> {
            return if (NetworkHandler.isNetworkAvailable(BaseApplication.instance))
                // A new token from RequestSigner is generated on each call and sent along with
                // productId.
                request(WithdrawService.withdraw(RequestSigner.generateToken(), productId), { it }, Any())
            else Either.Left(NetworkException())
        }


        override fun listRecord(): Either<Exception, List<WithdrawRecord>> {
            return if (NetworkHandler.isNetworkAvailable(BaseApplication.instance))
                request(WithdrawService.listRecord(), { it }, emptyList())
            else Either.Left(NetworkException())
        }
    }

    object Share {
        /**
         * Created on first access and reused afterwards; Kotlin's default lazy initializes it
         * under synchronization.
         */
        val repository by lazy { Network() }
    }
}
