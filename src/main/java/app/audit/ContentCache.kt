/*
 * Shows a single text line in the audit screens, taking its string resource, color and typography
 * from the app's theme composition locals so it follows whichever theme is active.
 */
package app.audit

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import app.cache5.TypographyHolder.LocalTypography
import app.theme.LocalColorScheme
import jalsazo.camvideo.live.R

/**
 * The text color comes from converting the theme's textPrimary value with toULong and passing it
 * to Color's raw-value constructor.
 */
internal val content: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.scv),
        modifier = Modifier.padding(16.dp),
        color = Color(LocalColorScheme.current.textPrimary.toULong()),
        fontSize = 16.sp,
        style = LocalTypography.current.normal,
    )
}
