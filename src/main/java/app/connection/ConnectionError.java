package app.connection;

/**
 * An error the transcode engine reports to its listeners: the engine's numeric error code.
 */
public final class ConnectionError {
    public final long value;

    private ConnectionError(long value) {
        this.value = value;
    }

    public static ConnectionError fromValue(long value) {
        return new ConnectionError(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
