/*
 * Mutable holder for an active flag plus start, end, current and target floats.
 */
package util.values;

public final class FloatState {
    public boolean active;
    public float start;
    public float end;
    public float current;
    public float target;
}
