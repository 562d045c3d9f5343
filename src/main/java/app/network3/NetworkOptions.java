/*
 * Immutable holder of three network flags and a header map. The map reference is kept as passed,
 * so its contents can still change.
 */
package app.network3;

import java.util.Map;

public final class NetworkOptions {
    public final boolean verbose;
    public final boolean persistent;
    public final boolean secure;
    public final Map<String, String> headers;

    public NetworkOptions(boolean verbose, boolean persistent, boolean secure,
                          Map<String, String> headers) {
        this.verbose = verbose;
        this.persistent = persistent;
        this.secure = secure;
        this.headers = headers;
    }

}
