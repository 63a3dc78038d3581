package model

class SwitchResult(private val status: Int = 0) {
    fun status(): Int = status
}
