/*
 * Delivers a Result wrapping one optional string; onResult may be called on any thread, and its
 * Result argument is marked NonNull though the wrapped value may be null.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {

    /**
     * 回调结果的存储类型
     */
    final class Result {
        @Nullable
        public final String value;

        public Result(@Nullable String value) {
            this.value = value;
        }
    }

    /**
     * @param result result value
     */
    @AnyThread
    void onResult(@NonNull Result result);
}
