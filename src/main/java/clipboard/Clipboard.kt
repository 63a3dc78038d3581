package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.bradero.hffk.application.App

fun copyToClipboard(text: String?) {
    val manager = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    manager.setPrimaryClip(ClipData.newPlainText(null, text))
}
