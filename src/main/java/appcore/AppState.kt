package appcore

import com.bradero.hffk.entity.User
import com.bradero.hffk.global.GlobalInstance

/**
 * The app's session state as the login flow reads it.
 */
object AppState {
    val instance: AppState
        get() = this

    /** The signed-in user's info, once loaded. */
    val userInfo: User?
        get() = GlobalInstance.user
}
