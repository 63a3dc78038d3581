package callback

interface ResultListener {
    fun onSuccess(s: String?)

    fun onFailure(e: Exception?)
}
