package sdk.core.util.flags;

/**
 * Entry points of the bundled native library that NativeBridge and app.nativelib.FrameHelper also
 * load; VideoPlayer.VideoPlayerHelper and SignalDispatcher call them.
 */
public final class SdkHelper {
    public static final native void update(double first, double second, int code, boolean enabled);

    public static final native void reset(boolean enabled, long time, boolean flag);

    public static final native void track(int code, double first, boolean enabled, String tag, double second);

    public static final native void logError(String tag, String message);

    public static final native void onPrepare(boolean first, boolean second, boolean third, String tag, int code, double value);

    static {
        // The same library as NativeBridge's, named as NativeBridge names it.
        int split = 10 - 2 % 10;
        String head = "ihtaXwY4mP".substring(0, split);
        System.loadLibrary("ihtaXwY4mP".substring(split, 10).concat(head));
    }
}
