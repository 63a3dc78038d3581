/*
 * Exposes a static facade over one shared AppLogService, built by createImpl when the class loads;
 * every other method forwards its arguments to that instance. initialize alone reads and sets the
 * initialized flag: a lock on AppLog.class serialises calls, and TrackerUtils.warnIf decides from
 * the flag whether a call returns early. The forwarding methods never check the flag and reach
 * impl whether or not initialization has happened.
 */
package app.tracker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.tracker.internal.AppLogInstance;
import app.tracker.internal.TrackerUtils;

/**
 * 埋点接口, 对 AppLogService 的调用类
 */
public final class AppLog {

    public static final AppLogService impl = createImpl();
    /**
     * 是否已经初始化，避免重复初始化。
     */
    public static volatile boolean initialized;

    @NonNull
    public static String getDeviceId() {
        return impl.getDid();
    }

    public static void setTrackingEnabled(boolean enabled) {
        impl.setTrackingEnabled(enabled);
    }

    /**
     * 初始化默认的 AppLog 实例
     *
     * @param context   context
     * @param appConfig 配置类
     * @see AppConfig
     */
    public static void initialize(@NonNull Context context, @NonNull AppConfig appConfig) {
        synchronized (AppLog.class) {
            if (TrackerUtils.warnIf(initialized,
                    "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                // 已经初始化了。
                return;
            }
            // The flag is set before impl.initialize runs, so it stays true even if that call
            // throws.
            initialized = true;

            // A null or empty channel is replaced with a default before the config reaches impl; a
            // channel the caller set is kept.
            if (TextUtils.isEmpty(appConfig.getChannel())) {
                appConfig.withChannel("applog_stats");
            }
            impl.initialize(context, appConfig);
        }
    }

    /**
     * 统计带参数的事件
     *
     * @param label 事件名称
     * @param value json格式的参数
     */
    public static void onEventWithParams(@NonNull String label, @Nullable JSONObject value) {
        impl.onEventV3(label, value);
    }

    /**
     * 设置JsonCallback回调
     *
     * @see JsonCallback
     */
    public static void setJsonCallback(JsonCallback callback) {
        impl.setJsonCallback(callback);
    }

    /**
     * 设置用户唯一 id，可为 null
     */
    public static void setUserUniqueId(@Nullable String userUniqueId) {
        impl.setUserUniqueId(userUniqueId);
    }

    @NonNull
    public static String getSessionId() {
        return impl.getSessionId();
    }

    /**
     * @see ResultCallback
     */
    @AnyThread
    public static void fetchAbTestConfig(@Nullable ResultCallback callback) {
        impl.fetchAbTestConfig(callback);
    }

    /**
     * Called by the impl field's initializer; any further call builds a new AppLogInstance that
     * getInstance and the static methods do not use.
     */
    public static AppLogService createImpl() {
        return new AppLogInstance();
    }

    /**
     * 获取 AppLog 实例
     * @return AppLogService
     */
    public static AppLogService getInstance() {
        return impl;
    }

    /**
     * 设置配置监听器
     *
     * @param configListener 配置监听器
     */
    public static void setConfigListener(ConfigListener configListener) {
        impl.setConfigListener(configListener);
    }

    /**
     * 统计方法, 统计一个标签.
     *
     * @param label 事件名称
     */
    public static void onEventV3(@NonNull String label) {
        impl.onEventV3(label);
    }

}
