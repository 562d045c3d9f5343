package app.connection;

/**
 * The error code a transcoder reports to its listeners (EventHandler.dispatch), as ErrorTask hands
 * it on from the graph's last result.
 */
public final class ConnectionError {
    public final long code;

    private ConnectionError(long code) {
        this.code = code;
    }

    public static ConnectionError fromValue(long code) {
        return new ConnectionError(code);
    }

    @Override
    public String toString() {
        return String.valueOf(code);
    }
}
