// Stand-in for the tanx exposer SDK's ad-monitor kind (com.tanx.exposer.achieve.AdMonitorType), handed through app.monitor.
package com.tanx.exposer.achieve;

public enum AdMonitorType {
    EXPOSE,
    CLICK
}
