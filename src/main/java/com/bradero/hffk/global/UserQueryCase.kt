/*
 * Loads a User by key through the injected repository's database, not through CoreDatabase
 * directly, and parses the stored JSON with GsonHelper. The result is Right with the user, or Left
 * with a ClientException of code 2001. That same error covers a missing row, a null parse result,
 * a parse exception and a failure to get the DAO or run the query, so callers cannot tell these
 * cases apart.
 */
package com.bradero.hffk.global

import decoder.StringDecoder
import com.mivono.data_core.database.entity.AppEntities
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.entity.User
import user.domain.AppEntitiesRepository

class UserQueryCase(@JvmField val databaseProvider: AppEntitiesRepository) : UseCase<User, String>() {
    override suspend fun run(param: String): Either<Exception, User> {
        return try {
            val dao = databaseProvider.database().entitiesDao()

            val query: AppEntities? = dao.query(param)

            // This inner try covers only parsing and building the result. Failures from database()
            // or the query itself fall through to the outer catch.
            try {
                if (query != null) {
                    val user = GsonHelper.toEntity(query.entity, User::class.java)
                    if (user != null) {
                        Either.Right(user)
                    } else {
                        Either.Left(
                            ClientException(
                                2001,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        )
                    }
                } else {
                    Either.Left(
                        ClientException(
                            2001,
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                // any failure is reported as the same client error, not the original exception
                Either.Left(
                    ClientException(
                        2001,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                )
            }
        } catch (e: Exception) {
            // Reached only when getting the DAO or running the query throws. It returns the same
            // error as the inner failures.
            Either.Left(
                ClientException(
                    2001,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
        }

    }
}
