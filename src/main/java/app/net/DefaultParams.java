package app.net;

/**
 * Fixed request values sent when a request has nothing of its own to send.
 */
public final class DefaultParams {
    /** The empty value. */
    public static final String EMPTY = "";

    private DefaultParams() {
    }
}
