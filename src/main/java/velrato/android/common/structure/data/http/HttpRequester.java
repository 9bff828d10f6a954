/*
 * Performs one blocking HTTP exchange and hands the status and raw body to the subclass's read,
 * which turns them into a T. request opens the connection, writes an optional JSON body and reads
 * the reply fully into memory. It disconnects afterwards, whether or not the exchange succeeded.
 */
package velrato.android.common.structure.data.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP exchange over HttpURLConnection; the subclass turns status and body into a T.
 */
public abstract class HttpRequester<T> {

    /**
     * Called for every status, error statuses included; body is empty when the server sent
     * nothing.
     */
    protected abstract T read(int status, byte[] body);

    /** Sends body (JSON) when it is not null. A failed connection throws IOException. */
    protected T request(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            // A connect longer than 15 s or a read stalled longer than 30 s throws an IOException
            // to the caller.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, which may be null;
            // in that case the body stays empty.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
            }
            return read(status, bytes.toByteArray());
        } finally {
            // Runs even when read or an I/O call throws.
            connection.disconnect();
        }
    }
}
