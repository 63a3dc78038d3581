package app.monitor;

import com.tanx.exposer.achieve.AdMonitorType;

import ad.AdInfo;
import tracking.MonitorListener;

/**
 * 异步提交url
 */
public class ReportUrlTask implements Runnable {

    public final MonitorDispatcher outer;
    public final String url;
    public final AdMonitorType monitorType;
    public final AdInfo adInfo;

    public ReportUrlTask(MonitorDispatcher outer, String url, AdMonitorType monitorType, AdInfo adInfo) {
        this.outer = outer;
        this.url = url;
        this.monitorType = monitorType;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        MonitorListener listener = outer.listener;
        if (listener != null) {
            listener.reportUrl(url, monitorType, adInfo);
        }
    }
}
