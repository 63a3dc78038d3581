package com.mivono.data_core.exceptions

/** A request the server refused: an HTTP 4xx or an error code in the response (401 = token expired). */
open class ClientException(open var code: Int, message: String?) : Exception(message)
