/*
 * Three callbacks, success, failure and result, each taking an optional JSON object.
 */
package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonResultListener {
    void onSuccess(@Nullable JSONObject object);
    void onFailure(@Nullable JSONObject object);
    void onResult(@Nullable JSONObject object);
}
