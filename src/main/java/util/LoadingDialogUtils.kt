package util

import android.content.Context
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog

object LoadingDialogUtils {
    fun create(context: Context): MiniLoadingDialog = MiniLoadingDialog(context)
}
