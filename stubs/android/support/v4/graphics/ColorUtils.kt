// Stand-in for the support library's ColorUtils (used by SmartRefreshLayout 2.1.0): hands on to AndroidX.
package android.support.v4.graphics

object ColorUtils {
    @JvmStatic
    fun compositeColors(foreground: Int, background: Int): Int = androidx.core.graphics.ColorUtils.compositeColors(foreground, background)
}
