// Stand-in for the coohua ad SDK's holder (context, cookie, user property, network inits).
package adsdk;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.coohua.adsdkgroup.hit.UserProperty;
import com.coohua.adsdkgroup.model.AdAuthCustomerController;
import com.mivono.base.ui.BaseApplication;

import java.util.UUID;

import ad.insert.InitCallback;

public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private Context context;
    private Application application;
    private String cookie;
    private String appVersion;
    private String appName;
    private boolean channelEnabled;
    private boolean personalized;
    private AdAuthCustomerController controller;
    private boolean debugMode;
    private UserProperty userProperty;
    private String sessionId;
    private String gdtAppId;
    private String ksAppId;
    private String ttAppId;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Application application, String cookie, Object appVersion, String appName,
                     boolean channelEnabled, boolean personalized, AdAuthCustomerController controller) {
        this.context = context;
        this.application = application;
        this.cookie = cookie;
        this.appVersion = appVersion == null ? null : String.valueOf(appVersion);
        this.appName = appName;
        this.channelEnabled = channelEnabled;
        this.personalized = personalized;
        this.controller = controller;
        this.sessionId = UUID.randomUUID().toString();
    }

    public AdAuthCustomerController getController() {
        return controller;
    }

    public Context getContext() {
        return context;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public UserProperty getUserProperty() {
        return userProperty;
    }

    public void setUserProperty(UserProperty userProperty) {
        this.userProperty = userProperty;
    }

    public void updateCookie(String cookie) {
        this.cookie = cookie;
    }

    public void initGdt(String appId) {
        gdtAppId = appId;
    }

    public void initKs(String appId) {
        ksAppId = appId;
    }

    /** Pangle's init answers on the main thread: a failure for an empty app id. */
    public void initTt(String appId, InitCallback callback) {
        ttAppId = appId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.onFailed("app id is empty");
            } else {
                callback.onResult(true);
            }
        });
    }

    /** Re-reads the device's oaid through the privacy controller (it may not have been known at init). */
    public void refresh() {
        if (userProperty != null && controller != null) {
            userProperty.setOaid(controller.getDevOaid());
        }
    }

    /** Back in the foreground: later requests are no longer a cold start. */
    public void refreshUserProduct() {
        if (userProperty != null) {
            userProperty.setIsColdBoot(false);
        }
    }

    /** Works before init too (on the app's own context then). */
    public boolean isNetworkOk() {
        Context ctx = context != null ? context : BaseApplication.getInstance();
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public String getSessionId() {
        return sessionId;
    }
}
