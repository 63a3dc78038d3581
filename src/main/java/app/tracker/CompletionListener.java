/*
 * Callback pair: onSuccess gets an optional JSON header, onFailure gets nothing.
 */
package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface CompletionListener {
    void onSuccess(@Nullable JSONObject header);

    void onFailure();
}
