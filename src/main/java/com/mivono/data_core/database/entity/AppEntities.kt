package com.mivono.data_core.database.entity

/** One stored object: [name] is its class name, [entity] its JSON. */
data class AppEntities(val name: String, val entity: String)
