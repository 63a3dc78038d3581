// Stand-in for the Bytedance security SDK's (guard) config builder; the member names are the SDK's own.
package guard.config;

public class SecurityBuilder {
    private final SecurityConfig config;

    public SecurityBuilder(String appId, String appKey) {
        config = new SecurityConfig(appId, appKey);
    }

    /** session id */
    public SecurityBuilder jlF4aK6AcD(String sessionId) {
        config.sessionId = sessionId;
        return this;
    }

    /** an int setting (the app passes 1) */
    public SecurityBuilder WjjXZ(int setting) {
        config.setting = setting;
        return this;
    }

    /** device identifier */
    public SecurityBuilder owEwfEVL(String identifier) {
        config.identifier = identifier;
        return this;
    }

    /** device id */
    public SecurityBuilder lC4Q75(String deviceId) {
        config.deviceId = deviceId;
        return this;
    }

    /** build */
    public SecurityConfig jPE9M() {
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
