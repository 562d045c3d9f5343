package app.offline.report;

/**
 * Simple String output callback.
 */
public interface StringCallback {
    /**
     * Called when a string needs to be handled.
     *
     * @param value the string to handle
     */
    void onResult(String value);
}
