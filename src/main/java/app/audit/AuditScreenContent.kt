package app.audit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache5.TypographyHolder
import jalsazo.camvideo.live.R
import ui.compose.BoxLayout

class AuditScreenContent(
    val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {

    // The screen is source-level compose code; the compose plugin compiles this lambda to a
    // (Composer, Int) function, which invoke hands the caller's composer and flags.
    private val screen: @Composable () -> Unit = { AuditScreen(onDismiss) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun AuditScreen(onDismiss: () -> Unit) {
    val modifier = Modifier
    // Root box: the card column and, above its top edge, the image.
    Box(modifier = modifier.wrapContentSize()) {
        val dp20 = 20f
        // Card column with a gradient background
        // Three-stop vertical gradient: a tinted top fading into two equal stops at the
        // bottom.
        val cardColors = listOf(
            Color(0xFFFCBF9C),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF)
        )
        Column(
            modifier = modifier
                .padding(top = 40.dp)
                .clip(RoundedCornerShape(dp20.dp))
                .background(Brush.verticalGradient(cardColors))
                .padding(top = 60.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Text size is 14, centered, limited to width 224 with horizontal padding 32.
            val typography = TypographyHolder.LocalTypography.current
            Text(
                text = stringResource(R.string.mxn),
                modifier = modifier.padding(horizontal = 32.dp).width(224.dp),
                color = Color.Black,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                style = typography.normal
            )
            // Spacer of height 20 separates the message from the button.
            Spacer(modifier.height(dp20.dp))
            val buttonColors = listOf(
                Color(0xFFFA8D23),
                Color(0xFFFA540A)
            )
            val buttonBrush = Brush.horizontalGradient(buttonColors)
            // The button calls onDismiss directly, so closing the dialog is its only effect.
            BoxLayout(
                onClick = onDismiss,
                modifier = modifier.padding(horizontal = 28.dp).width(232.dp),
                brush = buttonBrush,
                content = NotifyButtonContent
            )
        }

        // Image aligned inside the root box, so it is a sibling of the card column.
        Image(
            painter = painterResource(R.mipmap.lqw),
            contentDescription = null,
            modifier = modifier.size(84.dp).align(Alignment.TopCenter)
        )
    }
}

/**
 * The dismiss button's label: white text with vertical padding so the gradient shows around it.
 */
internal val NotifyButtonContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.audit_notify_button),
        modifier = Modifier.padding(vertical = 12.dp),
        color = Color.White,
        fontSize = 16.sp,
        style = TypographyHolder.LocalTypography.current.semiBold
    )
}
