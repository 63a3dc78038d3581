package toast

import com.mivono.utils.Toast

/**
 * The market pages' toasts, shown through the app's Toast.
 */
object ToastHelper {
    @JvmStatic
    fun showSuccess(message: String?) = Toast.show(message)

    @JvmStatic
    fun showError(message: String?) = Toast.show(message)

    @JvmStatic
    fun showSuccessToast(message: String?) = Toast.show(message)

    @JvmStatic
    fun showToast(message: String?) = Toast.show(message)

    @JvmStatic
    fun showText(message: String?) = Toast.show(message)

    @JvmStatic
    fun show(message: String?) = Toast.show(message)
}
