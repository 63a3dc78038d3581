package permissions

import com.bradero.hffk.business.market.fakeshell.MarketImageActivity
import com.hjq.permissions.OnPermissionCallback

object PermissionCallbacks {
    /** the image page's storage permission result: a toast through MarketImageActivity.notifyResult */
    @JvmField
    val callback = OnPermissionCallback { permissions, allGranted ->
        MarketImageActivity.notifyResult(permissions, allGranted)
    }
}
