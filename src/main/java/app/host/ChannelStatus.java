package app.host;

/**
 * A rectangle of a video frame in pixels: its left and top edges, its width and its height, as a
 * frame-layout config gives them (four ints in that order).
 */
public final class ChannelStatus {
    public final int x;
    public final int y;
    public final int w;
    public final int h;

    public ChannelStatus(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
