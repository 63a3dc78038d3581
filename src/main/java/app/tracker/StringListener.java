/*
 * Receives a non-null session id string; AppConfig holds one as sessionListener.
 */
package app.tracker;

import androidx.annotation.NonNull;

public interface StringListener {
    void onSessionId(@NonNull String sessionId);
}
