/*
 * Stores a CommonConfig as JSON in the core database's entities table, keyed by the config's
 * runtime class name. It updates the row when that name already exists and inserts one otherwise,
 * and any exception comes back as Either.Left instead of being thrown.
 */
package com.bradero.hffk.global

import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.database.entity.AppEntities
import com.mivono.data_core.functional.Either
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.entity.CommonConfig

class ConfigInertOrUpdateCase : UseCase<Unit, CommonConfig>() {
    override suspend fun run(config: CommonConfig): Either<Exception, Unit> {
        return try {
            val entitiesDao = CoreDatabase.database.entitiesDao()
            // Runtime class name, so a subclass of CommonConfig gets its own row.
            val name = config.javaClass.name
            // A null JSON result makes !! throw, and the catch below returns that as Left.
            val entiy = GsonHelper.toJson(config)!!

            if (entitiesDao.query(name) != null) {
                entitiesDao.update(AppEntities(name, entiy))
            } else {
                entitiesDao.insert(AppEntities(name, entiy))
            }
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(e)
        }
    }
}
