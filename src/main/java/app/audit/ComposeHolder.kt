package app.audit

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import colors.AppColors
import composables.ComposableBlock
import jalsazo.camvideo.live.R
import app.cache5.TypographyHolder
import ui.StringResources
import ui.UnitUtils
import widgets.TextComponents

object ComposeHolder {
    object PopupTitleContent : (Composer, Int) -> Unit {
        @OptIn(InternalComposeApi::class)
        override fun invoke(
            composer: Composer,
            int: Int,
        ) {
            // Skips only when the low two flag bits equal 0b10 and the composer allows skipping;
            // otherwise the title is recomposed.
            if ((int and 0b11) != 0b10 || !composer.skipping) {
                val title = StringResources.getStringRes(R.string.s7w, composer)
                val textColor = AppColors.text
                val textSize = UnitUtils.sp(16)
                val modifier = Modifier.padding(vertical = 18.dp)
                // Reads the current typography from the composition
                composer.startReplaceableGroup(1740237593)
                val typography = composer.consume(TypographyHolder.LocalTypography)
                composer.endReplaceableGroup()
                // The positional nulls and zeros fill the unused text parameters; the trailing hex
                // values are change and default masks and must match this argument order.
                TextComponents.text(
                    title,
                    modifier,
                    textColor,
                    textSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography.semiBold,
                    composer,
                    0xdb0,
                    0x0,
                    0xfff0,
                )
            } else {
                // When skipping, the previously composed title is kept as is.
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Built once in the object and shared by every popup using this title.
     */
    val content = ComposableBlock(
        -1994906109,
        PopupTitleContent,
        false,
    )
}
