/*
 * Every id gets a new HostConfig whose region is the id written as text. Only the server URL, read
 * from a system property on each call, is the same for all ids.
 */
package app.tracker.hosts;

import app.tracker.HostConfig;

/**
 * Host presets by region id. This build has one host for every region: the app's server, whose base URL is the
 * "hffk.server.url" setting.
 */
public final class HostPresets {
    private HostPresets() {
    }

    public static HostConfig forId(int id) {
        return new HostConfig.Builder()
                .region(String.valueOf(id))
                .serverUrl(System.getProperty("hffk.server.url"))
                .build();
    }
}
