/*
 * Stores JSON text by name in one SQLite table behind a process-wide helper. init must run first.
 * After that, database returns the same helper, and entitiesDao wraps it for lookups and writes.
 * Each DAO call opens the readable or writable database on demand, and the first open creates the
 * table through onCreate.
 */
package com.mivono.data_core.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.mivono.data_core.database.entity.AppEntities

/** The app's key-value store of JSON objects (table app_entities). */
class CoreDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "core_database", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE app_entities (name TEXT NOT NULL PRIMARY KEY, entity TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun entitiesDao() = EntitiesDao(this)

    class EntitiesDao(private val helper: SQLiteOpenHelper) {
        // Returns null when no row has this name; the name is the primary key, so at most one row
        // can match.
        fun query(name: String): AppEntities? =
            helper.readableDatabase.rawQuery("SELECT entity FROM app_entities WHERE name = ?", arrayOf(name)).use {
                if (it.moveToFirst()) AppEntities(name, it.getString(0)) else null
            }

        fun insert(entities: AppEntities) {
            // Throws SQLException when a row with this name already exists; update is the call for
            // an existing row.
            helper.writableDatabase.insertOrThrow("app_entities", null, values(entities))
        }

        fun update(entities: AppEntities) {
            // Changes nothing when no row has this name.
            helper.writableDatabase.update("app_entities", values(entities), "name = ?", arrayOf(entities.name))
        }

        fun delete(name: String) {
            helper.writableDatabase.delete("app_entities", "name = ?", arrayOf(name))
        }

        private fun values(entities: AppEntities) = ContentValues().apply {
            put("name", entities.name)
            put("entity", entities.entity)
        }
    }

    companion object {
        @Volatile
        private var instance: CoreDatabase? = null

        /** Called once by the application before any use. */
        @JvmStatic
        fun init(context: Context) {
            // Keeps the application context, so the helper never holds the context of an activity.
            instance = CoreDatabase(context.applicationContext)
        }

        val database: CoreDatabase
            get() = checkNotNull(instance) { "CoreDatabase.init was not called" }
    }
}
