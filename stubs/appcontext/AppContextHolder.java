// Stand-in for the coohua ad SDK's holder under its "appcontext" name: the same holder as adsdk.AppContextHolder.
package appcontext;

public class AppContextHolder {
    public static final adsdk.AppContextHolder helper = adsdk.AppContextHolder.getInstance();

    public static adsdk.AppContextHolder getUserService() {
        return helper;
    }
}
