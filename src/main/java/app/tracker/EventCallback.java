package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * label is always supplied; value may be null, as with onEventV3 calls.
 */
public interface EventCallback {
    /**
     * @param label event label
     * @param value event data
     */
    void onEventV3(@NonNull String label, @Nullable JSONObject value);
}
