package activitysetup

import androidx.appcompat.app.AppCompatActivity

/** The obfuscator's activity hook, run before onCreate: it changes nothing. */
object StringDecoder {
    @JvmStatic
    fun prepareActivity(activity: AppCompatActivity) {}
}
