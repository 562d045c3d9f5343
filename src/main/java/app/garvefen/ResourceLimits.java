/*
 * Holds a closed integer range from 8000 to 8999 with step 1, which gives 1000 values.
 */
package app.garvefen;

public final class ResourceLimits {
    public static final kotlin.ranges.IntProgression portRange = kotlin.ranges.IntProgression.Companion.fromClosedRange(8000, 8999, 1);
}
