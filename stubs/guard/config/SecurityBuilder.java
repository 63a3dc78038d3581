// Stand-in for the Bytedance security SDK's (guard) config builder; its setters and build() have the SDK builder's names.
package guard.config;

public class SecurityBuilder {
    private final SecurityConfig config;

    public SecurityBuilder(String appId, String appKey) {
        config = new SecurityConfig(appId, appKey);
    }

    public SecurityBuilder setBDDeviceID(String sessionId) {
        config.sessionId = sessionId;
        return this;
    }

    /** the app passes 1 */
    public SecurityBuilder setClientType(int setting) {
        config.setting = setting;
        return this;
    }

    public SecurityBuilder setDeviceID(String identifier) {
        config.identifier = identifier;
        return this;
    }

    public SecurityBuilder setInstallID(String deviceId) {
        config.deviceId = deviceId;
        return this;
    }

    public SecurityConfig build() {
        return config;
    }

    public static class SecurityConfig {
        public final String appId;
        public final String appKey;
        public String sessionId;
        public int setting;
        public String identifier;
        public String deviceId;

        SecurityConfig(String appId, String appKey) {
            this.appId = appId;
            this.appKey = appKey;
        }
    }
}
