package app.units;

/**
 * The density of a screen: how many pixels one dp makes.
 */
public final class PixelDensity {
    public final float density;

    public PixelDensity(float density) {
        this.density = density;
    }

    /** The pixels that the given dp make on this screen. */
    public final float toPx(float dp) {
        return dp * this.density;
    }
}
