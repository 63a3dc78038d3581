/*
 * getString goes through the application instance, so a view model can format strings without
 * holding a context.
 */
package com.mivono.base.vm

import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mivono.base.ui.BaseApplication

/**
 * Errors and messages go out through [error] and [message]; the owning screen shows them.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Nullable because showOn sets it back to null once it has been shown.
     */
    val error = MutableLiveData<Exception?>()

    val message = MutableLiveData<String?>()

    fun handleError(e: Exception) {
        publish(error, e)
    }

    fun showMessage(msg: String?) {
        publish(message, msg)
    }

    fun getString(@StringRes id: Int, vararg args: Any?): String =
        BaseApplication.instance.getString(id, *args)

    private fun <T> publish(live: MutableLiveData<T>, value: T) {
        // On the main thread the value is set at once. Elsewhere postValue hands it to the main
        // thread, and a second post before that runs replaces the first, so only the last value is
        // seen.
        if (Looper.myLooper() == Looper.getMainLooper()) live.value = value else live.postValue(value)
    }
}
