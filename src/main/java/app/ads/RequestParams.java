/*
 * Mutable holder for one request: its endpoint, key-sorted parameters, typed result callback,
 * encoding and MIME type.
 */
package app.ads;

import java.util.Map;
import java.util.TreeMap;

public final class RequestParams<T> {

    public String endpoint;
    public TreeMap params;
    public ResultCallback<T> callback;
    public String encoding = "";
    public String mimeType = "";

    /** Takes the given parameters, ordered by key. */
    public void setParams(Map params) {
        // A null map leaves params null; any other map is copied, so later changes to the caller's
        // map do not reach here.
        this.params = params != null ? new TreeMap(params) : null;
    }
}
