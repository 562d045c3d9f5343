package app.config13

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * Conversions from dp and sp to pixels with the display metrics of the context (the system's when
 * it is null). The Int forms round to the nearest pixel.
 */
object DensityUtils {

    /** The status bar's height once a screen has measured it, 0 before. */
    @JvmField
    var statusBarHeight: Int = 0

    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun dipToPx(context: Context?, dp: Float): Float = dp * metrics(context).density

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = (dipToPx(context, dp) + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dp(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun toPx(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dip2pxInt(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun adapt(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun spToPx(context: Context?, sp: Float): Float = sp * metrics(context).scaledDensity
}
