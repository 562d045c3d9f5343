/*
 * Declares a composition local for TypographyStyles with no default, so reading it outside a
 * provider throws.
 */
package app.cache5

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object TypographyHolder {
    val LocalTypography: ProvidableCompositionLocal<TypographyStyles> = staticCompositionLocalOf {
        throw Exception("Pr" + "ovide typo.")
    }
}
