package source;

/**
 * A video's width and height in pixels: the size a transcode or a screen recording aims at.
 */
public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
