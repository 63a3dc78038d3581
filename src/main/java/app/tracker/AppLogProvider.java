/*
 * Looks up an AppLogService by key through ServiceFinder, returning null at once for a key
 * TrackerUtils.isEmpty rejects.
 */
package app.tracker;

import androidx.annotation.Nullable;

import app.tracker.internal.ServiceFinder;
import app.tracker.internal.TrackerUtils;

/**
 * AppLog Service 的工厂类
 */
public final class AppLogProvider {
    @Nullable
    public static AppLogService createService(String serviceKey) {
        if (TrackerUtils.isEmpty(serviceKey)) return null;
        return ServiceFinder.find(serviceKey);
    }
}
