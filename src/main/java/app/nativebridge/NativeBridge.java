/*
 * Loads a native library when the class is initialized and declares two methods implemented in it.
 */
package app.nativebridge;

/** Entry points into the bundled native library. */
public final class NativeBridge {

    static {
        // Runs before either native method is callable; the name joins two substrings of one
        // literal.
        System.loadLibrary("ihtaXwY4mP".substring(10 - 2 % 10, 10).concat("ihtaXwY4mP".substring(0, 10 - 2 % 10)));
    }

    public static final native void CjGdVDc(
            boolean enabled, int screenId, long gestureId, String tag, boolean verbose, double threshold);

    public static final native void zLiJNGY(
            boolean touching, long count, float pressure, boolean gloved);
}
