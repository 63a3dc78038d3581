/*
 * Keeps one tracker per key for the life of the process, separate from the default one. A new
 * instance starts uninitialized, and whoever fetches it must call initialize.
 */
package app.tracker.internal;

import java.util.HashMap;
import java.util.Map;

import app.tracker.AppLogService;

/**
 * Named AppLog instances besides the default one: each key keeps its own instance.
 */
public final class ServiceFinder {
    private static final Map<String, AppLogService> services = new HashMap<>();

    private ServiceFinder() {
    }

    /**
     * Synchronized, so two threads asking for the same new key get the same instance.
     */
    public static synchronized AppLogService find(String key) {
        AppLogService service = services.get(key);
        if (service == null) {
            service = new AppLogInstance();
            services.put(key, service);
        }
        return service;
    }
}
