/*
 * Consulted each time a batch header is built; a null result adds nothing.
 */
package app.tracker.internal;

import java.util.Map;

/**
 * Supplies parameters added to the header of each batch.
 */
public interface CustomParamsProvider {
    Map<String, Object> getCustomParams();
}
