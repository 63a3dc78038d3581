/*
 * An empty static entry point that takes an activity and has no effect.
 */
package activitysetup

import androidx.appcompat.app.AppCompatActivity

/** The obfuscator's activity hook, run before onCreate: it changes nothing. */
object ActivityHook {
    @JvmStatic
    fun prepareActivity(activity: AppCompatActivity) {}
}
