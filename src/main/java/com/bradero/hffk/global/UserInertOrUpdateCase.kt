/*
 * Saves a User as one JSON row keyed by its runtime class name. It queries that key first, then
 * updates the row if one is found or inserts a new one if not. Any exception becomes Either.Left.
 */
package com.bradero.hffk.global

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.AppEntities
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.entity.User

class UserInertOrUpdateCase() : UseCase<Unit, User>() {

    override suspend fun run(param: User): Either<Exception, Unit> {
        return try {
            val dao = CoreDatabase.database.entitiesDao()
            // The key comes from the object's class and not from its fields, so every User
            // instance maps to the same row.
            val name = param::class.java.name
            val query = dao.query(name)
            // If toJson returns null, the !! throws, and the catch below returns that as Left.
            val json = GsonHelper.toJson(param)!!
            val entities = AppEntities(name, json)
            if (query != null) {
                dao.update(entities)
            } else {
                dao.insert(entities)
            }
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }

}
