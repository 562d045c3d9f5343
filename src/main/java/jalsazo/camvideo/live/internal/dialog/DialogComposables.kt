package jalsazo.camvideo.live.internal.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import clicks.appClickable
import dimens.textSize
import jalsazo.camvideo.live.R
import strings.decode
import app.compose2.ProvideAppTheme
import app.cache5.TypographyHolder

/**
 * Entry point for the crush bonus dialog; callers pass the click handlers and params through to
 * the themed body unchanged.
 */
@Composable
internal fun CrushBonusContent(
    modifier: Modifier = Modifier,
    params: CrushBonusDialog.Params,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The body is wrapped in the app theme so that typography and colours resolve inside a dialog
    // window.
    ProvideAppTheme {
        // The argument order differs from this function's own parameters: modifier, then both
        // click handlers, then params.
        CrushBonusBody(modifier, onPrimaryClick, onSecondaryClick, params)
    }
}

// Background image with the formatted count shown at its end
@Composable
fun CountBadge(modifier: Modifier = Modifier, count: Int) {
    // The box and the image share the same 96x22 dp size, so the count text lines up against the
    // image's right edge.
    Box(modifier = modifier.size(96.dp, 22.dp), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.mipmap.ljj),
            contentDescription = decode("bel backgroundla"),
            modifier = Modifier.align(Alignment.CenterStart).size(96.dp, 22.dp),
        )
        // The count is formatted into a string resource, with 10 dp of end padding to keep it
        // inside the badge art.
        Text(
            text = stringResource(R.string.r92, count.toString()),
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 10.dp),
            color = Color.White,
            fontSize = textSize(11),
        )
    }
}

@Composable
fun ConfirmButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole 210x50 dp area is clickable, not only the text, because the click is on the box.
    Box(modifier = modifier.size(210.dp, 50.dp).appClickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.mipmap.ljo),
            contentDescription = decode("nfirmCo"),
            modifier = Modifier.fillMaxSize(),
        )
        // The fixed white colour and 16 sp size are passed explicitly, so they take precedence
        // over the theme's button style.
        Text(
            text = stringResource(R.string.r40),
            color = Color.White,
            fontSize = textSize(16),
            style = TypographyHolder.current.buttonStyle,
        )
    }
}
