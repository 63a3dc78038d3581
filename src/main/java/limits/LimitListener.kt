package limits

interface LimitListener {
    fun onSuccess()

    fun onFailed(limitReached: Boolean)
}
