package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Java access to Compose's resource fonts: Font(resId, weight, style) takes the FontStyle value
 * class, so Java cannot call it by name.
 */
object ResourceFonts {

    /**
     * A font from res/font. style is FontStyle's value (0 normal, 1 italic); bit 4 of defaults
     * leaves the style at its default (normal), as the Kotlin call with the style left out.
     */
    @JvmStatic
    fun createFont(resId: Int, weight: FontWeight, style: Int, defaults: Int): Font =
        Font(resId, weight, if (defaults and 4 != 0) FontStyle.Normal else FontStyle(style))
}
