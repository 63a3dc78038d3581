// Stand-in for the support library's ColorUtils (used by SmartRefreshLayout 2.1.0): hands on to AndroidX.
package android.support.v4.graphics;

public class ColorUtils {
    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
