/*
 * Holds the settings handed to AppLog.initialize: two required constructor values, the final
 * appSecret and an app name, plus dozens of public fields that start at the constructor's defaults
 * or at Java's null, false and zero. Callers tune it through the chaining with-methods, which
 * return this, or by writing the public fields directly, so a field can change without passing any
 * method's check. Most getters return a single field as is, but several look-alike names read
 * different fields, so a setter and a similarly named getter are not always paired. The instance
 * is plain mutable state with no locking.
 */
package app.tracker;

import android.accounts.Account;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import app.tracker.internal.ConfigValidator;
import app.tracker.internal.CustomParamsProvider;
import app.tracker.internal.DefaultNetworkClient;
import app.tracker.internal.TrackerUtils;
import app.tracker.network.NetworkClient;
import app.tracker.options.ExtraOptions;

public class AppConfig {
    public boolean encryptAllowed;
    /**
     * Final reference created in the constructor with initial capacity 4; getSessionIds hands out
     * this same set, so changes callers make to it show up here.
     */
    public final Set<String> sessionIds;
    public boolean headerEnabled;
    public EventFilter eventFilter;
    public String hostAddress;
    public boolean multiProcess;
    public int versionCode;
    public boolean autoInit;
    public String region;
    public ErrorListener errorListener;
    public boolean backgroundSend;
    public boolean autoStartValue;
    public boolean trackingEnabled;
    public SSLSocketFactory sslSocketFactory;
    public String channelName;
    public boolean requestCompressed;
    public boolean proxyEnabled;
    public String sdkNameValue;
    public String userAgent;
    /**
     * Stays null until assigned directly; getEventBlockList returns it unchanged, null included.
     */
    public List<String> eventBlockList;
    public boolean logging;
    public String encryptorName;
    public boolean legacyMode;
    @Deprecated
    public String prefixHeader;
    public boolean reportEnabled;
    public String baseUrl;
    public Map<String, Object> customParams;
    public boolean useSsl;
    public int logLevel;
    public String deviceInfo;
    public String channel;
    public HostConfig hostConfig;
    public boolean autoStart;
    public DefaultNetworkClient requestClient;
    public boolean sdkEnabled;
    public String appName;
    public boolean autoTrackEnabled;
    public boolean logEnabled;
    public boolean networkOn;
    public boolean clearSession;
    public boolean sessionActive;
    @Deprecated
    public String legacyToken;
    public int appId;
    public Map<String, String> headers;
    public Account account;
    public boolean autoStartFlag;
    public boolean multiProcessEnabled;
    public boolean debugEnabled;
    public String dbName;
    public boolean versionChecked;
    public boolean clearSessionFlag;
    public boolean retryEnabled;
    public boolean crashReport;
    public boolean proxyEnabledFlag;
    public boolean abTestEnabled;
    public String appNameValue;
    public boolean sessionEnabled;
    public boolean networkEnabled;
    public StringListener sessionListener;
    public int retryCount;
    public boolean headerMode;
    public int timeout;
    public String serverUrl;
    public boolean debugMode;
    public boolean blockedEvent;
    public boolean compressEnabled;
    public int timeoutValue;
    public int appIdValue;
    public IdProvider idProvider;
    /**
     * Set once by the constructor and never reassigned; getDbName derives the default database
     * name from it.
     */
    public final String appSecret;
    public boolean networkCompressed;
    public boolean trackingOn;
    public String appVersion;
    public boolean encryptEnabled;
    public ExtraOptions extraOptions;
    public String appKey;


    /**
     * Only appSecret and appNameValue come from the arguments. Flags not set below keep Java
     * defaults, so autoStart, trackingEnabled and clearSession start false while autoStartFlag and
     * clearSessionFlag start true.
     */
    public AppConfig(@NonNull String appSecret, @NonNull String appName) {
        autoInit = true;
        logging = false;
        logLevel = 0;
        compressEnabled = true;
        proxyEnabled = false;
        headerEnabled = true;
        autoStartFlag = true;
        sessionActive = true;
        sdkEnabled = true;
        autoTrackEnabled = true;
        versionChecked = false;
        blockedEvent = false;
        debugEnabled = false;
        requestCompressed = false;
        legacyMode = false;
        // debugMode starts true and debugEnabled starts false; withDebugEnabled writes only
        // debugEnabled, so isDebugMode keeps returning this default.
        debugMode = true;
        eventFilter = null;
        prefixHeader = null;
        legacyToken = null;
        multiProcessEnabled = true;
        backgroundSend = false;
        multiProcess = false;
        encryptAllowed = true;
        autoStartValue = true;
        clearSessionFlag = true;
        trackingOn = false;
        encryptEnabled = false;
        retryEnabled = false;
        proxyEnabledFlag = false;
        sessionEnabled = true;
        timeoutValue = 6;
        networkOn = true;
        networkCompressed = false;
        // timeout (2000) and timeoutValue (6) are separate settings, read by getTimeout and
        // getTimeoutValue respectively.
        timeout = 2000;
        retryCount = 0;
        headers = null;
        crashReport = true;
        reportEnabled = true;
        headerMode = true;
        networkEnabled = true;
        sessionIds = new HashSet<String>(4);


        this.appSecret = appSecret;
        this.appNameValue = appName;
    }

    public boolean isLogEnabled() {
        return logging;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Reads logEnabled, which the constructor leaves false, not the logging flag behind
     * isLogEnabled.
     */
    public boolean isVerbose() {
        return logEnabled;
    }

    public StringListener getSessionListener() {
        return sessionListener;
    }

    /**
     * Returns null whatever the fields hold; the customParams map is reachable only through
     * getCustomParams.
     */
    public CustomParamsProvider getCustomParamsProvider() {
        return null;
    }

    /**
     * Stores the level with no range check and returns this, so calls chain, e.g. new
     * AppConfig(secret, name).withLogLevel(3).withChannel(c).
     */
    @NonNull
    public AppConfig withLogLevel(int i) {
        logLevel = i;
        return this;
    }

    /**
     * Reads autoStartFlag, default true; setAutoStart does not change it, and isAutoStartEnabled
     * reads the separate autoStart field.
     */
    public boolean isAutoStart() {
        return autoStartFlag;
    }

    /**
     * Null or empty input leaves the current channel untouched, so withChannel("") cannot clear a
     * channel; AppLog.initialize calls this to install its default when the channel is still
     * empty.
     */
    public AppConfig withChannel(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return this;
        }
        this.channel = channel;
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isNetworkCompressed() {
        return networkCompressed;
    }

    /**
     * Returns the appName field, which no method here assigns; the name passed to the constructor
     * is kept in appNameValue.
     */
    public String getAppName() {
        return appName;
    }

    public boolean isLegacyMode() {
        return legacyMode;
    }

    public boolean isCrashReportEnabled() {
        return crashReport;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    /**
     * Reads trackingEnabled, which starts false; isTrackingOn reads the separate trackingOn field.
     */
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }
    public boolean isAutoStartEnabled() {
        return autoStart;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrackEnabled;
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    @Nullable
    public List<String> getEventBlockList() {
        return eventBlockList;
    }

    @Deprecated
    public String getLegacyToken() {
        return legacyToken;
    }

    public AppConfig withAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
        return this;
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public int getTimeoutValue() {
        return timeoutValue;
    }

    /**
     * ConfigValidator.check runs before the assignment, so it sees the previous encryptEnabled
     * value, and if it throws the flag stays unchanged; isEncryptionRequired reads the result.
     */
    public void setEncryptEnabled(boolean encryptEnabled) {
        ConfigValidator.check(this);
        this.encryptEnabled = encryptEnabled;
    }

    @NonNull
    public AppConfig withAbTestEnabled(boolean abTestEnabled) {
        this.abTestEnabled = abTestEnabled;
        return this;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public EventFilter getEventFilter() {
        return eventFilter;
    }

    public AppConfig withDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public void setHeaderEnabled(boolean b) {
        headerEnabled = b;
    }

    public String getEncryptorName() {
        return encryptorName;
    }
    public boolean isBackgroundSend() {
        return backgroundSend;
    }

    public HostConfig getHostConfig() {
        return hostConfig;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Replaces any existing hostConfig with the object HostConfig.fromId returns for regionId;
     * fields set on the previous object are dropped.
     */
    public AppConfig withHostConfig(int regionId) {
        hostConfig = HostConfig.fromId(regionId);
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Writes autoStartValue, the field isEventFilterEnabled returns; isAutoStart and
     * isAutoStartEnabled are unaffected.
     */
    public void setAutoStart(boolean autoStart) {
        autoStartValue = autoStart;
    }

    public boolean isClearSession() {
        return clearSession;
    }

    /**
     * Returns the DefaultNetworkClient field through its NetworkClient type; it stays null unless
     * assigned directly.
     */
    public NetworkClient getRequestClient() {
        return requestClient;
    }

    public boolean isRequestCompressed() {
        return requestCompressed;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isEncryptionRequired() {
        return encryptEnabled;
    }

    public boolean isAbEnabled() {
        return abTestEnabled;
    }

    public boolean isNetworkOn() {
        return networkOn;
    }

    /**
     * Changes clearSessionFlag, default true, read by isClearSessionFlag; isClearSession reads the
     * separate clearSession field, default false.
     */
    public void setClearSessionFlag(boolean clearSessionFlag) {
        this.clearSessionFlag = clearSessionFlag;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSdkName() {
        return sdkNameValue;
    }

    public String getRegion() {
        return region;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isBlockedEvent() {
        return blockedEvent;
    }

    /**
     * A null or empty dbName falls back to TrackerUtils.getDbPrefix(appSecret) plus a fixed
     * suffix, so the default name follows the secret; a non-empty dbName such as "events.db" is
     * returned as is.
     */
    public String getDbName() {
        if (TextUtils.isEmpty(dbName)) {
            return TrackerUtils.getDbPrefix(appSecret) + "@bd_tea_agent.db";
        }
        return dbName;
    }

    /**
     * appId and appIdValue are independent ints, both 0 until assigned.
     */
    public int getAppId() {
        return appId;
    }


    public boolean isTrackingOn() {
        return trackingOn;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isClearSessionFlag() {
        return clearSessionFlag;
    }

    @Deprecated
    public String getPrefixHeader() {
        return prefixHeader;
    }

    /**
     * Reads multiProcessEnabled, default true, not multiProcess, default false, which
     * isMultiProcess returns.
     */
    public boolean isProcessSplit() {
        return multiProcessEnabled;
    }

    public boolean isHeaderEnabled() {
        return headerEnabled;
    }

    public String getChannelName() {
        return channelName;
    }

    public Account getAccount() {
        return account;
    }

    public boolean isHeaderMode() {
        return headerMode;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getAppIdValue() {
        return appIdValue;
    }

    public boolean isEventFilterEnabled() {
        return autoStartValue;
    }

    public String getAppNameValue() {
        return appNameValue;
    }

    public boolean isMultiProcess() {
        return multiProcess;
    }

    public boolean isSessionEnabled() {
        return sessionEnabled;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public boolean isCompressEnabled() {
        return compressEnabled;
    }

    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isAutoInit() {
        return autoInit;
    }

    public boolean isVersionChecked() {
        return versionChecked;
    }


    public boolean isProxyEnabled() {
        return proxyEnabled;
    }

    public Set<String> getSessionIds() {
        return sessionIds;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isProxyEnabledFlag() {
        return proxyEnabledFlag;
    }

    public boolean isEncryptAllowed() {
        return encryptAllowed;
    }

    public ExtraOptions getExtraOptions() {
        return extraOptions;
    }

    /**
     * Type of the eventFilter field, which starts null and has no with-method; implementations
     * receive an array of names and return a boolean.
     */
    public interface EventFilter {
        boolean accept(@NonNull String[] names);
    }
}
