package androidx.lifecycle;

/**
 * Holds one value; the transcode config hands out two of them, each around a Timestamp, as the
 * start and the end of its play range (read back through {@link #T}).
 */
public final class sl {
    public final Object T;

    public sl(Object value) {
        this.T = value;
    }
}
