// Stand-in for the ad SDK's log switch and logger.
package adlog;

import android.util.Log;

public class AdLog {
    public static boolean isAdLog;

    public static void log(String msg) {
        if (isAdLog) {
            Log.i("AdLog", String.valueOf(msg));
        }
    }
}
