package app.tracker;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 埋点接口定义
 */
public interface AppLogService {

    /**
     * @return appId
     */
    @NonNull
    String getAppId();

    /**
     * String form of the app id; annotated never null.
     */
    @NonNull
    String getAppIdString();

    @NonNull
    String getAppName();

    /**
     * AppLog.initialize guards the default instance with its own initialized flag, not with this
     * method.
     */
    boolean isInitialized();

    /**
     * @param context context
     * @param appConfig 用户配置
     * @see AppConfig
     */
    void initialize(@NonNull Context context, @NonNull AppConfig appConfig);

    /**
     * Get device id
     * @return did
     */
    @NonNull
    String getDid();

    /**
     * Get session id
     * @return sid
     */
    @NonNull
    String getSessionId();

    /**
     * Get version
     * @return v
     */
    @NonNull
    String getSdkVersion();

    /**
     * Get default deep link url
     * @return deep link url
     */
    String getDeepLinkUrl();

    /**
     * @see AppLog#setUserUniqueId(String)
     */
    void setUserUniqueId(@Nullable String userUniqueId);

    /**
     * enable or disable tracking event
     * @param enable enable
     */
    void setTrackingEnabled(boolean enable);

    /**
     * Counterpart of setTrackingEnabled; AppLog exposes only the setter.
     */
    boolean isTrackingEnabled();

    /**
     * Takes the deprecated JsonCallback; AppLog.setJsonCallback passes its argument straight
     * through.
     */
    void setJsonCallback(JsonCallback jsonCallback);

    /**
     * 统计
     * @param label 事件名称
     * @param value json格式的参数
     */
    void onEventV3(@NonNull String label, @Nullable JSONObject value);

    /**
     * 统计事件
     *
     * @param label 事件名称
     */
    void onEventV3(@NonNull String label);

    /**
     * 添加配置监听器
     *
     * @param listener 配置监听器
     */
    void setConfigListener(ConfigListener listener);

    /**
     * @see ResultCallback
     */
    @AnyThread
    void fetchAbTestConfig(@Nullable ResultCallback callback);
}
