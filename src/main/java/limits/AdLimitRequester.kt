package limits

import android.content.Context
import android.content.SharedPreferences
import com.bradero.hffk.application.App

object AdLimitRequester {
    @JvmStatic
    fun createAdLimitManager(name: String) = AdLimitManager(
        App.instance.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
    )

    class AdLimitManager(private val editor: SharedPreferences.Editor) {
        fun put(key: String, value: String): AdLimitManager {
            editor.putString(key, value)
            return this
        }

        fun commit(): Boolean = editor.commit()
    }
}
