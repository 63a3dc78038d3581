// Stand-in for the coohua ad SDK's holder under its "core" name: the same holder as adsdk.AppContextHolder.
package core;

public class AppContextHolder {
    public static adsdk.AppContextHolder getInstance() {
        return adsdk.AppContextHolder.getInstance();
    }

    public static void refresh() {
        adsdk.AppContextHolder.getInstance().refresh();
    }
}
