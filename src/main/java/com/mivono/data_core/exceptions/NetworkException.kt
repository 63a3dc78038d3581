package com.mivono.data_core.exceptions

/** No network, or the request could not reach the server. */
class NetworkException : Exception()
