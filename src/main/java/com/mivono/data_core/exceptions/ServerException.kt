package com.mivono.data_core.exceptions

/** The server failed: an HTTP 5xx, or an answer that could not be read. */
class ServerException(val code: Int, message: String?) : Exception(message)
