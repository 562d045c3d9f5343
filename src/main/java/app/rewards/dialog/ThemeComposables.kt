package app.rewards.dialog

import androidx.compose.runtime.Composer
import colors.ColorRes
import composables.ComposableLambdaInstance
import app.util.ActivityHelper
import resources.StringRes
import text.TextComposables
import typography.LocalTypography
import kotlin.text.Typography
import ui.Modifier

object ThemeComposables {

    val themeContent: ComposableLambdaInstance = ComposableLambdaInstance(-1510080515, TitleTextComposable, false)

    object TitleTextComposable : (Composer, Int) -> Unit {

        override fun invoke(composer: Composer, changed: Int) {
            // When changed reports nothing new and the composer can skip, the text is not rebuilt.
            if ((changed and 3) != 2 || !composer.skipping) {
                val text = StringRes.getString(jalsazo.camvideo.live.R.string.r1m, composer)
                val color = ColorRes.getColor(jalsazo.camvideo.live.R.color.fmr, composer)
                val modifier = androidx.compose.foundation.layout.d1_2.d1(Modifier, 0.0f, 15, 1)
                val fontSize = ActivityHelper.sp(16)
                // The typography lookup runs inside its own group, which must be closed before
                // Text is emitted.
                composer.startReplaceGroup(1740237593)
                val typography = composer.consume(LocalTypography) as Typography
                composer.endReplaceGroup()
                TextComposables.Text(text, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.bold, composer, 3120, 0, 65520)
            } else {
                // Skipping keeps the previously emitted text in place.
                composer.skipToGroupEnd()
            }
        }
    }
}
