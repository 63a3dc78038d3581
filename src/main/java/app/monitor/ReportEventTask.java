package app.monitor;

import com.tanx.exposer.achieve.AdMonitorType;

import ad.AdInfo;
import tracking.MonitorListener;

/**
 * 异步提交事件
 */
public class ReportEventTask implements Runnable {

    public final MonitorDispatcher outer;
    public final int type;
    public final String tag;
    public final String msg;
    public final AdMonitorType monitorType;
    public final AdInfo adInfo;

    public ReportEventTask(MonitorDispatcher outer, int type, String tag, String msg, AdMonitorType monitorType, AdInfo adInfo) {
        this.outer = outer;
        this.type = type;
        this.tag = tag;
        this.msg = msg;
        this.monitorType = monitorType;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        MonitorListener listener = outer.listener;
        if (listener != null) {
            listener.reportEvent(type, tag, msg, monitorType, adInfo);
        }
    }
}
