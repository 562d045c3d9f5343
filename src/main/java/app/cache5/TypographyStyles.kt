/*
 * Bundles five text styles shared through the typography composition local. toString builds its
 * text from Res.text pieces and each style's own string form.
 */
package app.cache5

import androidx.compose.ui.text.TextStyle
import res.Res

data class TypographyStyles(
    val normal: TextStyle,
    val semiBold: TextStyle,
    val bold: TextStyle,
    val extraBold: TextStyle,
    val blackItalic: TextStyle
) {

    override fun toString(): String {
        return Res.text("tingTypo(normal=Da") + normal +
                Res.text("semiBold=, ") + semiBold +
                Res.text("bold=, ") + bold +
                Res.text("extraBold=, ") + extraBold +
                Res.text("blackItalic=, ") + blackItalic +
                ")"
    }
}
