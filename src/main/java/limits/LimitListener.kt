package limits

interface LimitListener {
    fun onSuccess()

    fun onFailed(z: Boolean)
}
