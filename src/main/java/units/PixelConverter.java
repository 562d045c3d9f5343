package units;

/** Converts the density-independent units that FieldAppender's helpers take into pixels. */
public interface PixelConverter {
    float toPixels(float valueInDp);

    float spToDp(long packedSp);
}
