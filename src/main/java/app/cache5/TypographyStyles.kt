package app.cache5

import checks.ActivityChecks
import res.Res

data class TypographyStyles(
    val normal: ActivityChecks,
    val semiBold: ActivityChecks,
    val bold: ActivityChecks,
    val extraBold: ActivityChecks,
    val blackItalic: ActivityChecks
) {

    /**
     * Overridden so the text of each weight is built from Res strings rather than the data class
     * default.
     */
    override fun toString(): String {
        return Res.text("tingTypo(normal=Da") + normal +
                Res.text("semiBold=, ") + semiBold +
                Res.text("bold=, ") + bold +
                Res.text("extraBold=, ") + extraBold +
                Res.text("blackItalic=, ") + blackItalic +
                ")"
    }
}
