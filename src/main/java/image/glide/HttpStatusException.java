/*
 * An IOException that keeps the HTTP status code and appends it to the message, as in "conn,
 * status code: 404".
 */
package image.glide;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1;
    private final int statusCode;

    public HttpStatusException(String connectionInfo, int statusCode, IOException cause) {
        super(connectionInfo + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
