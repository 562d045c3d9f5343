package media.core.util.audio;

/**
 * Entry point of the bundled native library that NativeBridge and app.nativelib.FrameHelper also
 * load; VideoPlayer.VideoPlayerHelper calls it.
 */
public final class AudioHelper {
    public static final native void adjust(float value, int code, float first, float second, int count, boolean enabled);

    static {
        // The same library as NativeBridge's, named as NativeBridge names it.
        int split = 10 - 2 % 10;
        String head = "ihtaXwY4mP".substring(0, split);
        System.loadLibrary("ihtaXwY4mP".substring(split, 10).concat(head));
    }
}
