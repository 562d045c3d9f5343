package app.display

import android.util.DisplayMetrics

/**
 * The screen density buckets, each with its dots per inch (DisplayMetrics' DENSITY_ values).
 */
enum class CouponDetail(private val dpi: Int) {
    L(DisplayMetrics.DENSITY_LOW),
    M(DisplayMetrics.DENSITY_MEDIUM),
    H(DisplayMetrics.DENSITY_HIGH),
    XH(DisplayMetrics.DENSITY_XHIGH),
    XXH(DisplayMetrics.DENSITY_XXHIGH),
    XXXH(DisplayMetrics.DENSITY_XXXHIGH);

    fun value(): Int = dpi
}
