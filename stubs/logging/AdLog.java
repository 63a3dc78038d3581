// Stand-in for the ad SDK's logger (renamed package "logging").
package logging;

public class AdLog {
    public static void log(String msg) {
        adlog.AdLog.i(msg);
    }
}
