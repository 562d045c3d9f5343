package base;

/**
 * An event posted on the event bus: an int command code and the command's untyped payload.
 */
public class IndexedEntry {
    public final int code;
    public final Object payload;

    public IndexedEntry(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
