/*
 * Holds a static long value starting at Long.MIN_VALUE and a singleton instance; nothing in this
 * class changes the value.
 */
package app.sync;

public final class IdSequence {
    public static long lastId;
    public static final IdSequence instance;

    static {
        instance = new IdSequence();
        lastId = Long.MIN_VALUE;
    }
}
