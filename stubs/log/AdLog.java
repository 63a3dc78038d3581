// Stand-in for the ad SDK's logger (renamed package "log").
package log;

public class AdLog {
    public static void log(String msg) {
        adlog.AdLog.i(msg);
    }
}
