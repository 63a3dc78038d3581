package storage

import android.content.Context
import android.content.SharedPreferences
import com.bradero.hffk.application.App

object SharedPrefs {
    @JvmStatic
    fun edit(name: String) = Editor(
        App.instance.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
    )

    class Editor(private val editor: SharedPreferences.Editor) {
        fun put(key: String, value: String): Editor {
            editor.putString(key, value)
            return this
        }

        fun commit(): Boolean = editor.commit()
    }
}
