package app.media2

object AnimationHelper {
    val PulseAnimations = app.media2.PulseAnimations
}
