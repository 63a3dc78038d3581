package callback

interface ResultCallback<T> {
    fun onSuccess(result: T?)

    fun onFailed(error: String?)
}
