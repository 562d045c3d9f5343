package app.audit

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalColorScheme
import jalsazo.camvideo.live.R
import app.cache5.TypographyHolder

object ComposeHolder {
    object PopupTitleContent : (Composer, Int) -> Unit {
        // The title is source-level compose code; the compose plugin compiles this lambda to a
        // (Composer, Int) function, and it skips by itself when its inputs are unchanged, keeping
        // the previously composed title.
        private val title: @Composable () -> Unit = {
            val textColor = Color(LocalColorScheme.current.textPrimary.toULong())
            // Reads the current typography from the composition
            val typography = TypographyHolder.LocalTypography.current
            Text(
                text = stringResource(R.string.s7w),
                modifier = Modifier.padding(vertical = 18.dp),
                color = textColor,
                fontSize = 16.sp,
                style = typography.semiBold
            )
        }

        override fun invoke(
            composer: Composer,
            int: Int,
        ) {
            @Suppress("UNCHECKED_CAST")
            (title as (Composer, Int) -> Unit).invoke(composer, int)
        }
    }

    /**
     * Built once in the object and shared by every popup using this title.
     */
    val content = composableLambdaInstance(
        -1994906109,
        false,
        PopupTitleContent,
    )
}
