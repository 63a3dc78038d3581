// Stand-in for the support library's ContextCompat (used by SmartRefreshLayout 2.1.0): hands on to AndroidX.
package android.support.v4.content

import android.content.Context

object ContextCompat {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = androidx.core.content.ContextCompat.getColor(context, id)
}
