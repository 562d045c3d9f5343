/*
 * Renders a centered, rounded box with a gradient background that runs onClick. When disabled it
 * ignores taps and fades to 40% opacity, and its content defaults to white.
 */
package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * 渐变背景按钮，不可用时半透明显示
 */
@Composable
fun BoxLayout(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    brush: Brush = Brush.horizontalGradient(listOf(Color(0xFFEF336A), Color(0xFFFE7550))),
    content: @Composable () -> Unit
) {
    // RoundedCornerShape(26) rounds by 26 percent of the shorter side, so a 40dp-tall box gets
    // 10.4dp corners. Clip comes before background so the gradient stays inside that shape.
    Box(
        modifier = modifier
            .clickable(enabled = enabled, onClick = onClick)
            .clip(RoundedCornerShape(26))
            .alpha(if (enabled) 1.0f else 0.4f)
            .background(brush),
        contentAlignment = Alignment.Center
    ) {
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            content()
        }
    }
}
