/*
 * Result2 case for a completed operation, holding the value together with the timestamp and header
 * map that the caller supplies.
 */
package app.paging;

import java.util.Map;

public final class Success<T> extends Result2<T> {
    public final Map<String, String> headers;
    public final T value;
    public final long timestamp;

    public Success(T value, long timestamp, Map<String, String> headers) {
        this.value = value;
        this.timestamp = timestamp;
        this.headers = headers;
    }
}
