/*
 * Receives an error message plus an optional Throwable, which may be null.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorListener {
    void onError(@NonNull String errorMessage, @Nullable Throwable throwable);
}
