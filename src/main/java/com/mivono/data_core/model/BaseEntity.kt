package com.mivono.data_core.model

/** The server's envelope: code 0 means success, then data holds the answer. */
class BaseEntity<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
