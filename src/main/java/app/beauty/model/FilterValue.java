package app.beauty.model;

/**
 * A beauty value's setting: the value to apply, and the default it counts as unchanged against.
 */
public final class FilterValue {
    public final double value;
    public final double defaultValue;

    public FilterValue(double value, double defaultValue) {
        this.value = value;
        this.defaultValue = defaultValue;
    }
}
