// Stand-in for the ad SDK's log switch and logger (renamed package "adlog").
package adlog;

import android.util.Log;

public class AdLog {
    public static boolean isAdLog;

    public static void i(String msg) {
        if (isAdLog) {
            Log.i("AdLog", String.valueOf(msg));
        }
    }
}
