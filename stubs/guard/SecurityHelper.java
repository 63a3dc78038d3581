// Stand-in for the Bytedance security SDK (guard): start() registers an app, getUploader() hands out its uploader.
package guard;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import guard.config.SecurityBuilder;

public class SecurityHelper {
    private static final Map<String, Uploader> UPLOADERS = new HashMap<>();

    public static synchronized void start(Context context, SecurityBuilder.SecurityConfig config) {
        Uploader uploader = UPLOADERS.get(config.appId);
        if (uploader == null) {
            uploader = new Uploader();
            UPLOADERS.put(config.appId, uploader);
        }
        uploader.setSessionId(config.sessionId);
        uploader.setDeviceId(config.deviceId);
    }

    /** The app's uploader, or null before start(). */
    public static synchronized Uploader getUploader(String appId) {
        return UPLOADERS.get(appId);
    }

    public static class Uploader {
        private String sessionId;
        private String deviceId;
        private String eventName;

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }
    }
}
