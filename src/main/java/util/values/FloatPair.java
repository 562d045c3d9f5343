/*
 * Immutable pair of two float values, x and y.
 */
package util.values;

public final class FloatPair {
    public final float x;
    public final float y;
    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
