package app.tracker.network;

import java.io.IOException;
import java.util.Map;

/**
 * 埋点上报所用的网络请求
 */
public interface NetworkClient {
    /**
     * Posts body to url and returns the answer's body; an answer other than 2xx throws.
     */
    String post(String url, byte[] body, Map<String, String> headers) throws IOException;
}
