package tracking;

import android.os.Looper;

import com.tanx.exposer.achieve.AdMonitorType;

import ad.AdInfo;

/**
 * 广告监测事件的接收方; getLooper 为 null 时由调用方的线程接收。
 */
public interface MonitorListener {
    Looper getLooper();

    void notifyEvent(int type, String tag, String msg, AdMonitorType monitorType, AdInfo adInfo);

    void reportEvent(int type, String tag, String msg, AdMonitorType monitorType, AdInfo adInfo);

    void reportUrl(String url, AdMonitorType monitorType, AdInfo adInfo);
}
