/*
 * Receives session, configuration, id, header and A/B results as strings and JSON objects; only
 * onConfigLoaded declares JSONException, so an implementation can build JSON there without
 * catching it.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigListener {
    void onSessionCreated(@NonNull String appId, @NonNull String userId, @NonNull String userUniqueId);
    void onConfigLoaded(boolean isNewSession, @Nullable String sessionId, @NonNull String appIdValue,
                        @NonNull String deviceId, @NonNull String channel, @NonNull String installId,
                        @NonNull String anonymousId) throws JSONException;
    void onIdChanged(@NonNull String oldId, @NonNull String newId);

    void onHeaderResult(boolean isSuccess, @Nullable JSONObject headers);

    void onAbResult(boolean hasError, @NonNull JSONObject result);
}
