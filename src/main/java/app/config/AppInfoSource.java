/*
 * Four string getters; T appears in none of them, so it only tags implementations.
 */
package app.config;

/**
 * The app id, package name and version details given to an ad SDK's configuration of type T.
 */
public interface AppInfoSource<T> {
    String getAppId();

    String getPackageName();

    String getVersionCode();

    String getVersionName();
}
