package app.metrics

/**
 * The density of one screen and the conversions between its units: dp and px as Float, text units
 * and sizes as packed Long values.
 */
interface ScreenDensity {
    fun getDensity(): Float

    fun fontScale(): Float

    fun roundToPx(f: Float): Int

    fun unitToPx(l: Long): Float

    fun intToDp(i: Int): Float

    fun pxToDp(f: Float): Float

    fun dpToPx(f: Float): Float

    fun sizeToPx(l: Long): Long

    fun dpToUnit(f: Float): Long

    fun unitToDp(l: Long): Float

    fun pxToUnit(f: Float): Long
}
