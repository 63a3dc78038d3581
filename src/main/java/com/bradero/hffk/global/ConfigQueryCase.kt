/*
 * Loads a CommonConfig by key through the injected repository's database by parsing the stored
 * JSON entity. A missing row, a failed parse and any thrown exception all return Either.Left with
 * a ClientException of code 2001, so callers cannot tell them apart by code.
 */
package com.bradero.hffk.global

import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.entity.CommonConfig
import user.domain.AppEntitiesRepository
import decoder.StringDecoder

class ConfigQueryCase(val databaseProvider: AppEntitiesRepository) :
    UseCase<CommonConfig, String>() {

    override suspend fun run(key: String): Either<Exception, CommonConfig> {
        return try {
            // To find a row saved by ConfigInertOrUpdateCase, the key has to be that config's
            // class name.
            val query = databaseProvider.database().entitiesDao().query(key)
            if (query != null) {
                val model =
                    GsonHelper.toEntity(query.entity, CommonConfig::class.java) ?: return Either.Left(
                        ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    )
                Either.Right(model)
            } else {
                Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
        } catch (e: Exception) {
            // The caught exception is not passed on, so the caller sees only code 2001.
            Either.Left(ClientException(2001, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }
}
