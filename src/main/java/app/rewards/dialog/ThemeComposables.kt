/*
 * Holds a reusable composable that draws one bold title string with a resource color, 15 dp of
 * vertical padding and 16 sp text. The typography comes from LocalTypography in the composition.
 * themeContent wraps TitleTextComposable in a composableLambdaInstance so callers can pass it as
 * content.
 */
package app.rewards.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache5.TypographyHolder.LocalTypography

object ThemeComposables {

    /**
     * Created once with a fixed key and tracking off, so every reader gets the same lambda
     * instance.
     */
    val themeContent: ComposableLambda = composableLambdaInstance(-1510080515, false, TitleTextComposable)

    /**
     * Adapts the title lambda to the (Composer, Int) shape and adds the usual skip check in front
     * of it.
     */
    object TitleTextComposable : (Composer, Int) -> Unit {

        // The title as source-level compose code: the compose plugin compiles this lambda to a
        // (Composer, Int) function, which invoke calls with its composer.
        private val title: @Composable () -> Unit = {
            val text = stringResource(jalsazo.camvideo.live.R.string.r1m)
            val color = colorResource(jalsazo.camvideo.live.R.color.fmr)
            val modifier = Modifier.padding(vertical = 15.dp)
            val fontSize = 16.sp
            // The typography is read from the composition.
            val typography = LocalTypography.current
            Text(text, modifier, color, fontSize, style = typography.bold)
        }

        override fun invoke(composer: Composer, changed: Int) {
            // The low two bits equal 2 when nothing the caller passed has changed. Only then, and
            // only while the composer is skipping, is the group skipped. For example, changed = 0
            // draws the title, and changed = 2 with skipping on jumps to the group's end.
            if ((changed and 3) != 2 || !composer.skipping) {
                @Suppress("UNCHECKED_CAST")
                (title as (Composer, Int) -> Unit).invoke(composer, changed)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
