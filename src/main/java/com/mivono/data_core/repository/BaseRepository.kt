/*
 * Gives repositories the shared database and turns Retrofit calls into Either results. request
 * unwraps the server envelope on top of requestFree. Every call runs synchronously on the calling
 * thread, and failures map to the app's three exception types.
 */
package com.mivono.data_core.repository

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.model.BaseEntity
import retrofit2.Call
import retrofit2.Response
import java.io.IOException

interface BaseRepository {

    fun database(): CoreDatabase = CoreDatabase.database

    /** Runs [call] and unwraps the server's envelope; a missing data gives [default]. */
    fun <T, R> request(call: Call<BaseEntity<T>>, transform: (T) -> R, default: T): Either<Exception, R> =
        requestFree(call, { it }, BaseEntity()).let { result ->
            when (result) {
                is Either.Left -> result
                is Either.Right -> with(result.b) {
                    // An empty body also lands here: requestFree substitutes BaseEntity(), whose
                    // code is 0 and whose data is null, so transform receives default. An
                    // exception thrown by this transform is not caught here.
                    if (code == 0) Either.Right(transform(data ?: default))
                    else Either.Left(ClientException(code, message))
                }
            }
        }

    /** Runs [call] whose body has no envelope; an empty body gives [default]. */
    fun <T, R> requestFree(call: Call<T>, transform: (T) -> R, default: T): Either<Exception, R> =
        try {
            val response: Response<T> = call.execute()
            when {
                response.isSuccessful -> Either.Right(transform(response.body() ?: default))
                response.code() in 400..499 -> Either.Left(ClientException(response.code(), response.message()))
                else -> Either.Left(ServerException(response.code(), response.message()))
            }
        } catch (e: IOException) {
            // IOException covers timeouts and connection failures. It is caught before the general
            // catch below, which turns any other exception into a ServerException with code 0;
            // that includes an exception from requestFree's transform.
            Either.Left(NetworkException())
        } catch (e: Exception) {
            Either.Left(ServerException(0, e.message))
        }
}
