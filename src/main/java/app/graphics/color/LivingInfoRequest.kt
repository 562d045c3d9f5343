@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics.color

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * Java access to Compose's packed colours. Color is an inline class, so its members compile to
 * mangled names that Java cannot call; these take and give the packed Long value (Color.value).
 */
object LivingInfoRequest {

    @JvmStatic
    fun colorSpace(color: Long): ColorSpace = Color(color.toULong()).colorSpace

    @JvmStatic
    fun convert(color: Long, colorSpace: ColorSpace): Long =
        Color(color.toULong()).convert(colorSpace).value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** Whether the colour space is of the RGB model. */
    @JvmStatic
    fun isRgb(colorSpace: ColorSpace): Boolean = colorSpace.model == ColorModel.Rgb

    /** The name of the colour space's model (Rgb, Xyz, Lab or Cmyk). */
    @JvmStatic
    fun modelName(colorSpace: ColorSpace): String = colorSpace.model.toString()

    /** Whether two packed colours are the same colour. */
    @JvmStatic
    fun areEqual(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

    /** The colour's hash code, as Color.hashCode gives it. */
    @JvmStatic
    fun hashLong(color: Long): Int = Color(color.toULong()).hashCode()

    /** The colour as Color.toString writes it, e.g. Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1). */
    @JvmStatic
    fun longToString(color: Long): String = Color(color.toULong()).toString()

    /** Whether two blend modes, given as BlendMode's Int value, are the same mode (BlendMode's equality). */
    @JvmStatic
    fun blendModeEquals(mode: Int, other: Int): Boolean = mode == other

    /** The platform BlendMode (API 29 on) of a BlendMode given as its Int value. */
    @JvmStatic
    fun toAndroidBlendMode(mode: Int): android.graphics.BlendMode = blendMode(mode).toAndroidBlendMode()

    /** The PorterDuff mode of a BlendMode given as its Int value, for devices before API 29. */
    @JvmStatic
    fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode = blendMode(mode).toPorterDuffMode()

    /**
     * BlendMode's constructor is internal; its modes are the Int values 0 (Clear) to 28
     * (Luminosity), each its own hash code. Other values map to SrcOver, as Compose maps them.
     */
    private fun blendMode(mode: Int): BlendMode = BLEND_MODES.firstOrNull { it.hashCode() == mode } ?: BlendMode.SrcOver

    private val BLEND_MODES = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
        BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
        BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
        BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation,
        BlendMode.Color, BlendMode.Luminosity
    )
}
