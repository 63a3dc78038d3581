/*
 * Two abstract callbacks that a subclass implements; the class holds no state.
 */
package ad.insert

/** Listener of a splash ad: [prepare] when it is clicked, [release] when it ends (skipped, timed out or failed). */
abstract class AbstractHandler {
    abstract fun prepare()
    abstract fun release()
}
