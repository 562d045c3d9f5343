package app.grid

/**
 * Range helpers for packed durations.
 */
object GridSpanCalculator {

    /** The largest millisecond count a packed duration holds (Long.MAX_VALUE / 2). */
    private const val MAX_MILLIS = 4611686018427387903L

    fun coerceMillis(millis: Long): Long = millis.coerceIn(-MAX_MILLIS, MAX_MILLIS)
}
