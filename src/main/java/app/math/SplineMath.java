package app.math;

/**
 * Spline helpers for fling curves.
 */
public final class SplineMath {
    private SplineMath() {
    }

    /**
     * (from - to) scaled by {@code scale}, then moved by {@code offset}: with from 1 and to e^(1-x)
     * this is the viscous-fluid tail that runs from {@code offset} up to {@code offset + scale}.
     */
    public static float blend(float from, float to, float scale, float offset) {
        return (from - to) * scale + offset;
    }
}
