package app.units;

/**
 * The direction in which a layout reads: left to right or right to left.
 */
public enum Direction {
    Ltr,
    Rtl
}
