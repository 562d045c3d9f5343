package app.graphics.color

import androidx.compose.ui.graphics.Color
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
}
