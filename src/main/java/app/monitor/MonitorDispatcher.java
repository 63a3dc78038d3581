package app.monitor;

import android.os.Handler;
import android.os.Looper;

import com.tanx.exposer.achieve.AdMonitorType;

import ad.AdInfo;
import tracking.MonitorListener;

public class MonitorDispatcher implements MonitorListener {
    public MonitorListener listener;

    public MonitorDispatcher() {
    }

    public Handler handler;

    public final synchronized Handler getHandler() {
        if (this.handler == null) {
            this.handler = new Handler(getLooper());
        }
        return this.handler;
    }

    @Override
    public Looper getLooper() {
        return (this.listener == null || this.listener.getLooper() == null) ? Looper.myLooper() : this.listener.getLooper();
    }


    @Override
    public void notifyEvent(int type, String tag, String msg, AdMonitorType t, AdInfo info) {
        if (this.listener != null) {
            getHandler().post(new NotifyEventTask(this, type, tag, msg, t, info));
        }
    }

    @Override
    public void reportEvent(int type, String tag, String msg, AdMonitorType t, AdInfo info) {
        if (this.listener != null) {
            getHandler().post(new ReportEventTask(this, type, tag, msg, t, info));
        }
    }

    @Override
    public void reportUrl(String url, AdMonitorType t, AdInfo info) {
        if (this.listener != null) {
            getHandler().post(new ReportUrlTask(this, url, t, info));
        }
    }

}
