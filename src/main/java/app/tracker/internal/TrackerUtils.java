package app.tracker.internal;

import android.text.TextUtils;
import android.util.Log;

/**
 * 埋点内部工具
 */
public final class TrackerUtils {
    public static final String TAG = "AppLog";

    private TrackerUtils() {
    }

    /**
     * Logs msg as a warning when condition holds, and returns condition.
     */
    public static boolean warnIf(boolean condition, String msg) {
        if (condition) {
            Log.w(TAG, msg);
        }
        return condition;
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * A file-name-safe prefix that depends only on appSecret.
     */
    public static String getDbPrefix(String appSecret) {
        return Integer.toHexString(String.valueOf(appSecret).hashCode());
    }
}
