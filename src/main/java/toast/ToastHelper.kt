package toast

import com.mivono.utils.Toast

/**
 * The market pages' toasts, shown through the app's Toast.
 */
object ToastHelper {
    @JvmStatic
    fun show(message: String?) = Toast.show(message)
}
