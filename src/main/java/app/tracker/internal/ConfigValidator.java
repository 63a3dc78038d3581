/*
 * A single static check that throws IllegalArgumentException when the config's app secret is
 * empty. The private constructor allows no instances.
 */
package app.tracker.internal;

import app.tracker.AppConfig;

/**
 * 配置校验
 */
public final class ConfigValidator {
    private ConfigValidator() {
    }

    /**
     * A config without an app secret names no app: its events could not be kept or sent.
     */
    public static void check(AppConfig config) {
        if (TrackerUtils.isEmpty(config.getAppSecret())) {
            throw new IllegalArgumentException("AppConfig has no app secret");
        }
    }
}
