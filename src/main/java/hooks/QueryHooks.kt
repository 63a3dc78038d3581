package hooks

/** Hook run when the real-name status query has answered. */
object QueryHooks {
    @JvmStatic
    fun onQuerySuccess() {
    }
}
