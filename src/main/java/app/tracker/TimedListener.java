/*
 * Reports an elapsed cost as a long together with a non-null exception string.
 */
package app.tracker;

import androidx.annotation.NonNull;

public interface TimedListener {

    void onTimed(long cost, @NonNull String netException);
}
