/*
 * Deprecated callback receiving one non-null JSON object, registered through
 * AppLog.setJsonCallback.
 */
package app.tracker;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * @see AppLog#setJsonCallback(JsonCallback)
 */
@Deprecated
public interface JsonCallback {
    void onResult(@NonNull JSONObject data);
}
