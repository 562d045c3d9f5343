package util.values;

/**
 * Scale of a drawn SVGA frame against its view: b2 is the horizontal factor, d1 the vertical one
 * (1 leaves the frame at its own size).
 */
public final class SvgaFrameScale {
    public float b2;
    public float d1;
}
