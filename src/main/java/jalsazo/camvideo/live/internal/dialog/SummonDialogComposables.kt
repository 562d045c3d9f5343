/*
 * Two Compose dialogs share one card layout. Each card fills the caller's area and holds a cropped
 * header image with a close icon in the top-end corner, and a centred column is drawn over that
 * image. SummonDialogScreen centres its card and ends with a button that sends a fixed message
 * through onSendMessage. SummonBellDialog pins its card to the bottom and shows an SVGA animation
 * and three StepItem rows, then a button that calls onSummon. SvgaAnimation hosts an SVGAImageView
 * through AndroidView and starts decoding the named asset when the view is created.
 */
package jalsazo.camvideo.live.internal.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import jalsazo.camvideo.live.R
import text.StringDecoder
import app.ui.scaledSp
import app.ui.IconImage
import app.cache5.TypographyHolder.LocalTypography
import app.compose2.ProvideAppTheme

/**
 * The caller's modifier goes only to the outer full-size box, so the card keeps its own padding
 * and centring. params may be null, and the icon then falls back to a decoded string.
 */
@Composable
fun SummonDialogScreen(
    params: SummonDialog.Params?,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onSendMessage: (String) -> Unit
) {
    // Content is placed inside ProvideAppTheme, and the Text styles below read
    // LocalTypography.current within that scope.
    ProvideAppTheme {
        Box(modifier = modifier.fillMaxWidth().fillMaxHeight()) {
            // Order matters here. The 36dp padding comes before background, so the margin stays
            // outside the tinted rounded shape. The clip comes after, so child images are cut to
            // the 16dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(36.dp)
                    .wrapContentHeight()
                    .background(Color(0xFFF4F3FF), RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .align(Alignment.Center)
            ) {
                // As the first child of the Box, the header is drawn beneath the close icon and
                // the column. Crop scales it to fill the full width and 186dp height, cutting what
                // overflows.
                Image(
                    painter = painterResource(id = R.mipmap.lsh),
                    contentDescription = StringDecoder.decode(""),
                    modifier = Modifier.fillMaxWidth().height(186.dp),
                    contentScale = ContentScale.Crop
                )
                // Size is set before padding, so the icon is laid out in 40×40dp but drawn in the
                // inner 24×24dp. Because clickable follows the padding, taps register only on that
                // inner 24dp square.
                Image(
                    painter = painterResource(id = R.mipmap.m3f),
                    contentDescription = StringDecoder.decode(""),
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .clickable(onClick = onDismiss)
                )
                // Box stacks its children, so this centred column overlaps the header image rather
                // than sitting below it.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Image(
                        painter = painterResource(id = R.mipmap.lrs),
                        contentDescription = StringDecoder.decode(""),
                        modifier = Modifier.width(160.dp).height(140.dp),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Explicit fontSize and fontWeight take precedence over the copied
                        // semiBold style. The style adds a vertical gradient from the first colour
                        // stop at the top to the second at the bottom.
                        Text(
                            StringDecoder.decode(" gifted to summon you!He"),
                            fontSize = scaledSp(16f),
                            fontWeight = FontWeight.Bold,
                            style = LocalTypography.current.semiBold.copy(
                                brush = Brush.verticalGradient(
                                    colorStops = *arrayOf(
                                        0.0f to Color(0xFFFE69C7),
                                        1.0f to Color(0xFFC0005E)
                                    )
                                )
                            )
                        )
                        // The elvis fallback covers both a null params and a null iconUrl.
                        IconImage(
                            iconUrl = params?.iconUrl ?: StringDecoder.decode(""),
                            contentDescription = StringDecoder.decode(""),
                            modifier = Modifier.width(30.dp).height(25.dp)
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // The embedded newline forces a two-line message, and each line is centred.
                    Text(
                        text = StringDecoder.decode("ssage or call within today to\n get the gift.Me"),
                        color = Color.Black,
                        fontSize = scaledSp(14f),
                        textAlign = TextAlign.Center
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // Keyed on onSendMessage, the remembered lambda stays the same across
                    // recompositions until the caller passes a new callback. Each tap sends the
                    // literal "Hello".
                    val onAction = remember(onSendMessage) {
                        { onSendMessage.invoke("Hello") }
                    }
                    // The Box takes the 242×45dp size of its background image, so the whole button
                    // image and the label on it respond to taps.
                    Box(
                        modifier = Modifier
                            .clickable(onClick = onAction)
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.ltx),
                            contentDescription = StringDecoder.decode(""),
                            modifier = Modifier
                                .width(242.dp)
                                .height(45.dp)
                        )
                        Text(
                            text = StringDecoder.decode("ick to MsgCl"),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = scaledSp(14f)
                        )
                    }
                    Spacer(modifier = Modifier.height(27.dp))
                }
            }
        }
    }
}

/**
 * A step row shows a 28dp icon, an 8dp gap, then a title and an optional subtitle. The subtitle
 * defaults to empty and is not rendered when empty, so two-argument calls show only the title.
 */
@Composable
internal fun StepItem(@DrawableRes icon: Int, title: String, subtitle: String = "") {
    // Only start and top padding are set. Vertical spacing between stacked steps therefore comes
    // from each item's 14dp top inset.
    Row(
        modifier = Modifier
            .padding(start = 29.dp, top = 14.dp, end = 0.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = StringDecoder.decode(""),
            modifier = Modifier.size(28.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(
                text = title,
                color = Color(0xFF24174F),
                fontSize = scaledSp(15f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.bold
            )
            // An empty subtitle adds no Text, so that step takes up no extra 4dp vertical padding.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
                    color = Color(0xFF8570A6),
                    fontSize = scaledSp(14f),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * This card has the same structure as SummonDialogScreen, but it sits at the bottom with a 12dp
 * margin and a taller 217dp header. onSummon fires only from the button at the end of the step
 * panel.
 */
@Composable
internal fun SummonBellDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onSummon: () -> Unit
) {
    ProvideAppTheme {
        Box(
            modifier = modifier.fillMaxWidth().fillMaxHeight()
        ) {
            // BottomCenter alignment inside the full-size outer box pins the card to the bottom
            // edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .wrapContentHeight()
                    .background(Color(0xFFF4F3FF), RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .align(Alignment.BottomCenter)
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.lsh),
                    contentDescription = StringDecoder.decode(""),
                    modifier = Modifier.fillMaxWidth().height(217.dp),
                    contentScale = ContentScale.Crop
                )
                Image(
                    painter = painterResource(id = R.mipmap.m3f),
                    contentDescription = StringDecoder.decode(""),
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .clickable(onClick = onDismiss)
                )

                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Padding follows size, so the 140dp box keeps 140dp of width while the
                    // animation view gets 140dp minus 16dp, which is 124dp, of height below the
                    // top inset.
                    SvgaAnimation(
                        modifier = Modifier.size(140.dp).padding(top = 16.dp),
                        asset = StringDecoder.decode("im/anim_summon_bell.svgaan")
                    )

                    Text(
                        StringDecoder.decode("ng the Summoning Bell!Ri"),
                        fontSize = scaledSp(20f),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.bold.copy(
                            brush = Brush.verticalGradient(
                                colorStops = *arrayOf(
                                    0.0f to Color(0xFFFE69C7),
                                    1.0f to Color(0xFFC0005E)
                                )
                            )
                        )
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        StringDecoder.decode("nd a gift to call your streamer!Se"),
                        fontSize = scaledSp(14f),
                        textAlign = TextAlign.Center
                    )

                    // The padding comes before background, so the 12dp side insets lie outside the
                    // white panel. There is no clip, so children are not cut to its rounded
                    // corners.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 12.dp, top = 14.dp, end = 12.dp, bottom = 10.dp)
                            .background(Color.White, RoundedCornerShape(12.dp))
                    ) {
                        // Called with one argument, this step shows its title only. The next two
                        // steps pass a subtitle.
                        StepItem(R.mipmap.m9w, StringDecoder.decode("t 3 minutes?Go"))
                        StepItem(
                            R.mipmap.m9r,
                            StringDecoder.decode("reamer arrives?St"),
                            StringDecoder.decode("ur gift is delivered!Yo")
                        )
                        StepItem(R.mipmap.m9x, StringDecoder.decode(" show?No"), StringDecoder.decode("stant refund!In"))

                        // align comes from ColumnScope and centres the button in the full-width
                        // panel. clickable follows the 15dp padding, so only the 249×45dp image
                        // area takes taps.
                        Box(
                            modifier = Modifier
                                .wrapContentHeight()
                                .wrapContentWidth()
                                .align(Alignment.CenterHorizontally)
                                .padding(15.dp)
                                .clickable(onClick = onSummon)
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.lse),
                                contentDescription = StringDecoder.decode(""),
                                modifier = Modifier.size(249.dp, 45.dp)
                            )
                            // The label is centred over the button image and is drawn after it, so
                            // it stays visible on top.
                            Text(
                                StringDecoder.decode(" risk, all fun - try it now!No"),
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = scaledSp(14f),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The factory runs once, when AndroidView first creates the view. It starts decoding the asset
 * from the app's assets and passes the view to SvgaFrameCallback. Because update does nothing, a
 * later change to asset within the same composition does not reload the animation.
 */
@Composable
internal fun SvgaAnimation(modifier: Modifier, asset: String) {
    AndroidView(
        factory = { context ->
            val svgaImageView = SVGAImageView(context)
            val parser = SVGAParser(context)
            parser.decodeFromAssets(asset, SvgaFrameCallback(svgaImageView))
            svgaImageView
        },
        modifier = modifier,
        update = { /* No-op */ }
    )
}
