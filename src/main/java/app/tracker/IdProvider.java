/*
 * Supplies an id string on demand; the result may be null.
 */
package app.tracker;

import androidx.annotation.Nullable;

public interface IdProvider {

    @Nullable
    String getId();
}
