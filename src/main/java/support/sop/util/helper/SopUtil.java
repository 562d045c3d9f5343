package support.sop.util.helper;

/**
 * Entry points of the bundled native library that NativeBridge and app.nativelib.FrameHelper also
 * load; SimpleLivePlayer calls them.
 */
public final class SopUtil {
    public static final native void check(long value, boolean first, boolean second, double factor);

    public static final native void note(float value, String key, String text, float factor);

    public static final native void toggle(boolean enabled);

    public static final native void update(boolean enabled, int code, long time, float first, float second, float third);

    public static final native void report(boolean enabled, float value, String key, String text, int first, int second);

    public static final native void adjust(double value, long first, long second, float factor, String text, float amount);

    static {
        // The same library as NativeBridge's, named as NativeBridge names it.
        int split = 10 - 2 % 10;
        String head = "ihtaXwY4mP".substring(0, split);
        System.loadLibrary("ihtaXwY4mP".substring(split, 10).concat(head));
    }
}
