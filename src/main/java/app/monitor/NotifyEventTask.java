package app.monitor;

import com.tanx.exposer.achieve.AdMonitorType;

import ad.AdInfo;
import tracking.MonitorListener;

/**
 * 异步提交事件
 */
public class NotifyEventTask implements Runnable {

    public final MonitorDispatcher outer;
    public final int code;
    public final String id;
    public final String url;
    public final AdMonitorType monitorType;
    public final AdInfo adInfo;

    public NotifyEventTask(MonitorDispatcher outer, int code, String id, String url, AdMonitorType monitorType, AdInfo adInfo) {
        this.outer = outer;
        this.code = code;
        this.id = id;
        this.url = url;
        this.monitorType = monitorType;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        MonitorListener listener = outer.listener;
        if (listener != null) {
            listener.notifyEvent(code, id, url, monitorType, adInfo);
        }
    }
}
