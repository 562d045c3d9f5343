package app.beauty.model;

/**
 * A beauty value's setting: the value to apply, the default it counts as unchanged against, and
 * the highest value its slider reaches (1 unless given).
 */
public final class FilterValue {
    public final double value;
    public final double defaultValue;
    public final double maxValue;

    public FilterValue(double value, double defaultValue) {
        this(value, defaultValue, 1.0);
    }

    public FilterValue(double value, double defaultValue, double maxValue) {
        this.value = value;
        this.defaultValue = defaultValue;
        this.maxValue = maxValue;
    }
}
