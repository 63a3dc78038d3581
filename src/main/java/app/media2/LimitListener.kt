package app.media2

interface LimitListener {
    fun onSuccess()

    fun onFailed(z: Boolean)
}
