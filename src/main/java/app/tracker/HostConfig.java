/*
 * Describes one server endpoint set: client name, key, secret, tags, region, several URLs, a path
 * prefix and a version. Instances come from Builder or, through fromId, from HostPresets. The
 * private constructor copies each Builder field once, so later builder changes do not reach an
 * instance already built. All fields stay public and mutable after construction.
 */
package app.tracker;

import app.tracker.hosts.HostPresets;

public class HostConfig {
    public String clientName;
    public String appKey;
    public String appSecret;
    public String[] tags;
    public String region;
    public String serverUrl;
    public String baseUrl;
    public String backupUrl;
    public String pathPrefix;
    public String version;

    /**
     * Fields never set on the Builder arrive as null; backupUrl has no chaining method, so it is
     * set by assigning the Builder field directly.
     */
    private HostConfig(Builder builder) {
        this.clientName = builder.clientName;
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
        // Stores the array reference, not a copy, so the builder, the instance and getTags share
        // one array.
        this.tags = builder.tags;
        this.region = builder.region;
        this.serverUrl = builder.serverUrl;
        this.baseUrl = builder.baseUrl;
        this.backupUrl = builder.backupUrl;
        this.pathPrefix = builder.pathPrefix;
        this.version = builder.version;
        String regionValue = builder.regionValue;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPathPrefix() {
        return pathPrefix;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getClientName() {
        return clientName;
    }

    public String getRegion() {
        return region;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String[] getTags() {
        return tags;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Delegates to HostPresets.forId; AppConfig.withHostConfig uses it to pick a preset by region
     * id.
     */
    public static HostConfig fromId(int id) {
        return HostPresets.forId(id);
    }

    /**
     * Each setter returns this for chaining; build may be called more than once, each call making
     * a separate HostConfig from the current values.
     */
    public static class Builder {
        public String clientName;
        public String appKey;
        public String appSecret;
        public String[] tags;
        public String region;
        public String serverUrl;
        public String baseUrl;
        public String backupUrl;
        public String pathPrefix;
        public String version;
        public String regionValue;

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder tags(String[] tags) {
            this.tags = tags;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder clientName(String clientName) {
            this.clientName = clientName;
            return this;
        }

        public Builder pathPrefix(String pathPrefix) {
            this.pathPrefix = pathPrefix;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public HostConfig build() {
            return new HostConfig(this);
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }
    }
}
