package app.rtc;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class VideoCanvasConfig {

    public final ViewGroup container;

    public final String channelName;

    public final int uid;

    public final boolean renderLocal;

    public final int renderMode;

    public final int zOrder;

    /** Only the channel name: uid, container, renderLocal and renderMode take their defaults. */
    public VideoCanvasConfig(String channelName) {
        this(channelName, 0, null, false, 0, 30);
    }

    /** The channel name and uid; container, renderLocal and renderMode take their defaults. */
    public VideoCanvasConfig(String channelName, int uid) {
        this(channelName, uid, null, false, 0, 28);
    }

    /** Everything but renderMode, which takes its default. */
    public VideoCanvasConfig(String channelName, int uid, FrameLayout frameLayout, boolean renderLocal) {
        this(channelName, uid, frameLayout, renderLocal, 0, 16);
    }

    // Bits of defaultsMask mark arguments that fall back to their defaults.
    public VideoCanvasConfig(String channelName, int uid, FrameLayout frameLayout, boolean renderLocal, int renderMode, int defaultsMask) {
        // Bit 1 is never tested, so channelName always keeps the passed value. Mask 62
        // (2+4+8+16+32) resets uid, container, renderLocal and renderMode to 0, null, false and 0.
        uid = (defaultsMask & 2) != 0 ? 0 : uid;
        frameLayout = (defaultsMask & 4) != 0 ? null : frameLayout;
        renderLocal = (defaultsMask & 8) != 0 ? false : renderLocal;
        renderMode = (defaultsMask & 16) != 0 ? 0 : renderMode;
        this.channelName = channelName;
        this.uid = uid;
        this.container = frameLayout;
        this.renderLocal = renderLocal;
        this.renderMode = renderMode;
        // zOrder is always 0. No argument can set it.
        this.zOrder = 0;
    }
}
