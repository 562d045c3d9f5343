/*
 * Builds a Compose side panel whose body depends on the animation state passed in. ActionListPanel
 * wraps everything in the app theme and stacks a fixed-width card with a title above an optional
 * action box. The card's body changes with the state: Paused adds a hint row, and Playing adds a
 * header line and a list of rows. The state's visibility flag decides whether the card itself or
 * its rows take clicks. The action box appears only for a locked Playing state and fires its shown
 * effect once on entry.
 */
package app.live.floatanim

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.live.model2.GiftAction.GiftActionDetail as GiftAction
import app.live.panel.PanelLayout
import app.ui.draw.ImageBackgroundDraw
import app.ui.IconImage
import app.ui.appClickable
import app.ui.scaledSp
import app.compose2.ProvideAppTheme
import app.cache5.TypographyHolder.LocalTypography
import jalsazo.camvideo.live.R

/**
 * Draws an 84 by 1 dp line through ListHeaderDraw, with 4 dp of space above and below, to separate
 * the title from the item list.
 */
@Composable
fun ListHeaderCanvas() {
    Canvas(
        modifier = Modifier.padding(vertical = 4.dp).size(84.dp, 1.dp),
        onDraw = ListHeaderDraw
    )
}

/**
 * Lays out a 20 by 17 dp icon, a 3 dp gap and a single line of 11 sp text that ends in an ellipsis
 * when it does not fit; the title also serves as the icon's content description.
 */
@Composable
fun ActionItemRow(
    modifier: Modifier = Modifier,
    image: String,
    title: String,
    textColor: Color
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconImage(
            iconUrl = image,
            contentDescription = title,
            modifier = Modifier.size(20.dp, 17.dp)
        )
        Spacer(Modifier.width(3.dp))
        Text(
            text = title,
            color = textColor,
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Renders the panel; the caller's modifier is extended with wrapContentWidth, and the side only
 * sets horizontal alignment and the action box's background image.
 */
@Composable
fun ActionListPanel(
    modifier: Modifier = Modifier,
    side: PanelLayout.Side,
    onItemClick: (GiftAction) -> Unit,
    onPanelClick: () -> Unit,
    onAction: (Any) -> Unit,
    state: AnimState
) {
    ProvideAppTheme {
        Column(
            modifier = modifier.wrapContentWidth(),
            horizontalAlignment = if (side.isEnd()) Alignment.End else Alignment.Start
        ) {
            // With 5 dp of padding on each side, the 102 dp card leaves 92 dp inside, so the 90 dp
            // item rows fit with 2 dp to spare.
            val baseModifier = Modifier.wrapContentHeight().width(102.dp)
            val backgroundMode = state.guideStep
            val context = LocalContext.current
            // Mode 0 uses a plain rounded background, any other mode a custom drawn one
            val backgroundModifier = if (backgroundMode == 0) {
                baseModifier.background(colorResource(R.color.crh), RoundedCornerShape(6.dp))
            } else {
                // Remembered per context so the drawer is not rebuilt on every recomposition.
                val draw = remember(context) { PanelBackgroundDraw(context) }
                baseModifier.drawBehind(draw)
            }
            // The background is applied before the padding so it fills the whole card, while the
            // click handler comes after the padding.
            val panelModifier = backgroundModifier
                .padding(5.dp)
                .appClickable(enabled = state.isVisible, onClick = onPanelClick)

            Column(
                modifier = panelModifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One colour shared by the paused hint and every item row.
                val itemColor = Color(0xFFFFDCAA)
                Text(
                    text = stringResource(R.string.ray),
                    color = Color.White,
                    fontSize = scaledSp(11f),
                    overflow = TextOverflow.Clip,
                    maxLines = 1
                )
                // Idle and unknown states render only the title; Paused adds a hint row and Playing
                // adds the header and list.
                when (state) {
                    is AnimState.Idle -> {}
                    is AnimState.Paused -> {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val prompt = stringResource(R.string.s5s)
                            Text(
                                text = prompt,
                                color = itemColor,
                                fontSize = 11.sp
                            )
                            Image(
                                painter = painterResource(R.drawable.d31),
                                contentDescription = prompt
                            )
                        }
                    }
                    is AnimState.Playing -> {
                        ListHeaderCanvas()
                        val items = state.items
                        items.forEachIndexed { index, item ->
                            var itemModifier: Modifier = Modifier.width(90.dp)
                            // Items are only clickable when the panel itself is not
                            if (!state.isVisible) {
                                // Keyed on both the callback and the item, so each row keeps the
                                // same lambda across recompositions until either changes.
                                val onClick = remember(onItemClick, item) { { onItemClick(item) } }
                                itemModifier = itemModifier.appClickable(onClick = onClick)
                            }
                            ActionItemRow(itemModifier, item.imgUrl, item.name, itemColor)
                            // Spacers go only between rows, so three items get two 3 dp gaps and
                            // an empty list shows just the header line.
                            if (index != items.lastIndex) {
                                Spacer(Modifier.height(3.dp))
                            }
                        }
                    }
                    else -> {}
                }
            }

            // The is-check smart-casts state, so isLocked can be read on the same line.
            if (state is AnimState.Playing && state.isLocked) {
                // The same 8 dp serves as the gap above the box and as the box's bottom padding.
                val bottom = 8.dp
                Spacer(Modifier.height(bottom))
                val backgroundRes = if (side.isEnd()) {
                    R.mipmap.lpx
                } else {
                    R.mipmap.lpu
                }
                val actionContext = LocalContext.current
                // Keyed on the resource so switching sides builds a drawer for the other image.
                val draw = remember(actionContext, backgroundRes) {
                    ImageBackgroundDraw(actionContext, backgroundRes)
                }
                val horizontal = 15.dp
                // Remembered so the click wrapper is rebuilt only when onAction changes.
                val onClick = remember(onAction) { ActionClick(onAction) }
                Box(
                    modifier = Modifier
                        .drawBehind(draw)
                        .padding(start = horizontal, top = horizontal, end = horizontal, bottom = bottom)
                        .appClickable(onClick = onClick)
                ) {
                    Text(
                        text = stringResource(R.string.ra1),
                        color = Color(0xFF8D3203),
                        fontSize = 13.sp,
                        style = LocalTypography.current.normal
                    )
                }
                val effect = remember(onAction) { ActionShownEffect(onAction) }
                // Keyed on Unit, so the effect runs once when the box enters composition; a new
                // effect made for a changed onAction does not restart it.
                LaunchedEffect(Unit, effect)
            }
        }
    }
}
