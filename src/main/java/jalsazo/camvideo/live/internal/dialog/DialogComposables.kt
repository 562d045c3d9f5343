/*
 * Draws the crush bonus offer as Compose UI. CrushBonusContent wraps CrushBonusBody in
 * ProvideAppTheme and forwards both click callbacks. The body paints a rounded card with a close
 * icon, a three-part title, the original and rebate prices, a CountBadge fed params.rebateMinute
 * and a ConfirmButton. Nothing here holds state, so what is shown comes only from params and
 * resources.
 */
package jalsazo.camvideo.live.internal.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.appClickable
import app.ui.scaledSp
import jalsazo.camvideo.live.R
import strings.decode
import app.compose2.ProvideAppTheme
import app.cache5.TypographyHolder

@Composable
internal fun CrushBonusContent(
    modifier: Modifier = Modifier,
    params: CrushBonusDialog.Params,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    ProvideAppTheme {
        // The arguments are positional and follow CrushBonusBody's order of modifier, primary,
        // secondary, params; swapping the two lambdas would put confirm on the close icon.
        CrushBonusBody(modifier, onPrimaryClick, onSecondaryClick, params)
    }
}

// Background image with the formatted count shown at its end
@Composable
fun CountBadge(modifier: Modifier = Modifier, count: Int) {
    // The box and image share one fixed 96 by 22 dp size, so the count text has only this width to
    // fit in, inset 10 dp from the right.
    Box(modifier = modifier.size(96.dp, 22.dp), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.mipmap.ljj),
            contentDescription = decode("bel backgroundla"),
            modifier = Modifier.align(Alignment.CenterStart).size(96.dp, 22.dp),
        )
        Text(
            text = stringResource(R.string.r92, count.toString()),
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 10.dp),
            color = Color.White,
            fontSize = scaledSp(11f),
        )
    }
}

@Composable
fun ConfirmButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then the fixed 210 by 50 dp size, and the click handler
    // is attached to the whole box rather than to the text alone.
    Box(modifier = modifier.size(210.dp, 50.dp).appClickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.mipmap.ljo),
            contentDescription = decode("nfirmCo"),
            modifier = Modifier.fillMaxSize(),
        )
        Text(
            text = stringResource(R.string.r40),
            color = Color.White,
            fontSize = scaledSp(16f),
            style = TypographyHolder.LocalTypography.current.semiBold,
        )
    }
}

/**
 * The Compose form of CrushBonusDialogContentView: the close icon (secondary click), the title
 * with its coloured middle part, the struck-through original price, the rebate price in its
 * gradient, the minutes badge and the confirm button (primary click).
 */
@Composable
fun CrushBonusBody(
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    params: CrushBonusDialog.Params,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Padding comes before background, so the 36 dp margin stays transparent and only the inner
    // area is painted white with 16 dp corners.
    Box(modifier = modifier.padding(36.dp).background(Color.White, RoundedCornerShape(16.dp))) {
        // Sized to 40 dp and then padded by 8 dp, the icon itself is drawn in the remaining 24 dp
        // at the card's top end.
        Image(
            painter = painterResource(R.mipmap.m3f),
            contentDescription = decode(""),
            modifier = Modifier.align(Alignment.TopEnd).size(40.dp).padding(8.dp).appClickable(onClick = onSecondaryClick),
        )
        Column(
            modifier = Modifier.align(Alignment.Center).padding(top = 32.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The colour literal is kept rotated as the classic view keeps it: the last two
            // characters go back to the front.
            val encodedColor = "FFFD349#F"
            // Remainder binds tighter than subtraction, so this is 9 - (2 % 9) = 7; the literal
            // must stay exactly 9 characters for substring(7, 9) plus substring(0, 7) to rebuild
            // it.
            val split = 9 - 2 % 9
            // parseColor throws IllegalArgumentException if the rebuilt string is not a colour it
            // accepts.
            val highlight = Color(android.graphics.Color.parseColor(encodedColor.substring(split, 9) + encodedColor.substring(0, split)))
            Text(
                text = buildAnnotatedString {
                    append(context.getString(R.string.r4y))
                    // Only the middle string, with one space added on each side, takes the
                    // highlight colour; the parts before and after keep the text's normal colour.
                    withStyle(SpanStyle(color = highlight)) {
                        append(" " + context.getString(R.string.r4z) + " ")
                    }
                    append(context.getString(R.string.r41))
                },
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Center,
                fontSize = scaledSp(16f),
                style = TypographyHolder.LocalTypography.current.bold,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The original price gets the same decoded suffix as the rebate price, drawn in
                // gray and struck through.
                Text(
                    text = "${params.oriPrice}" + "in/m".decode(),
                    color = Color.Gray,
                    fontSize = scaledSp(14f),
                    textDecoration = TextDecoration.LineThrough,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The rebate price is painted with a horizontal gradient that runs from the first
                // parsed colour on the left to the second on the right.
                Text(
                    text = "${params.rebatePrice}" + "in/m".decode(),
                    fontSize = scaledSp(20f),
                    style = TextStyle(
                        brush = Brush.horizontalGradient(
                            listOf(
                                Color(android.graphics.Color.parseColor("FFF64DA#F".decode())),
                                Color(android.graphics.Color.parseColor("F872BFF#F".decode())),
                            )
                        )
                    ),
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            CountBadge(count = params.rebateMinute)
            Spacer(modifier = Modifier.height(16.dp))
            ConfirmButton(onClick = onPrimaryClick)
        }
    }
}
