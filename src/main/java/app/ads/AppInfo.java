package app.ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;

import app.config.AppInfoSource;

/**
 * Holds the app id, package name and version details handed to the ad SDK configuration.
 */
public class AppInfo implements AppInfoSource<TTAdConfig> {

    /**
     * Fields are public and never checked; getters return them unchanged, so any left unset come
     * back as null.
     */
    public String appId;
    public String packageName;
    public String versionCode;
    public String versionName;

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }
}
