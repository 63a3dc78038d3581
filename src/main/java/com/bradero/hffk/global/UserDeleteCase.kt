/*
 * Deletes the stored entity whose key is the given string, returning Right(Unit) on success or
 * Left with any exception the DAO throws.
 */
package com.bradero.hffk.global

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase

class UserDeleteCase() : UseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Exception, Unit> {
        return try {
            CoreDatabase.database.entitiesDao().delete(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
