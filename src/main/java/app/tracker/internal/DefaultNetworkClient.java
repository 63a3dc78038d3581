/*
 * Sends a byte body by POST and returns the whole response body as UTF-8 text. Any status outside
 * 200–299 becomes an IOException, and the connection is closed in every case. One instance holds
 * only its timeout, so it can serve any number of calls.
 */
package app.tracker.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.tracker.network.NetworkClient;

/**
 * NetworkClient over HttpURLConnection; timeoutMs bounds both connecting and reading.
 */
public class DefaultNetworkClient implements NetworkClient {
    private final int timeoutMs;

    public DefaultNetworkClient(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    @Override
    public String post(String url, byte[] body, Map<String, String> headers) throws IOException {
        // The cast throws ClassCastException for a URL whose scheme does not open an HTTP
        // connection.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Set before the caller's headers, so a Content-Type in headers replaces it.
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Closing the stream finishes the request body before the status is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // For example, 204 passes and its body is read, while 302 or 500 throws with the code
            // and URL in the message.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Reads until end of stream in 4 KB chunks, so the whole answer is held in memory.
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                // Always decoded as UTF-8, whatever charset the response declares.
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // Runs after success and after any throw, so the connection is released either way.
            connection.disconnect();
        }
    }
}
