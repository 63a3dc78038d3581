package GoorUnt

/**
 * The game's side of a reward video: called once the video has earned its reward.
 */
interface VideoAdListener {
    fun videoComplete(ecpm: Int, sessionId: String? = null, adId: Any? = null, hid: Any? = null)
}
