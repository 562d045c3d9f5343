/*
 * Declares static methods implemented in a native library. The static initializer loads that
 * library when the class is first initialized, before any of these methods can run.
 */
package app.nativelib;

public final class FrameHelper {
    public static final native void qlc(float value, double factor, boolean flag);

    public static final native void JaUlPf(double first, int count, long time, double second);

    public static final native void Rzw(String text, int code, float value);

    public static final native void CLerK(String key, String text, double amount, String extra, float value);

    public static final native void szN(double first, double second, String text, float value);

    static {
        // % binds tighter than -, so split is 8. The library name is the last two characters
        // followed by the first eight.
        int split = 10 - 2 % 10;
        String head = "ihtaXwY4mP".substring(0, split);
        System.loadLibrary("ihtaXwY4mP".substring(split, 10).concat(head));
    }
}
