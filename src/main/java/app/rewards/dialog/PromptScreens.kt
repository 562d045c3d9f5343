/*
 * Draws Compose screens for choosing and editing gift actions. PromptDialog stacks a header row
 * (IconLabelRow) over a grid (TabList) that shows only the GiftActionDetail entries of an
 * ActionEditorState, and state.editable decides whether taps in the grid do anything. PromptCard
 * draws one GiftAction as a bordered card with a tappable body, a delete badge for detail actions
 * and a tappable label bar. None of these functions keeps state: every user action goes back to
 * the caller through the lambdas it passes in.
 */
package app.rewards.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cache5.TypographyStyles
import app.compose2.ProvideAppTheme
import app.live.model2.ActionEditorState
import app.live.model2.GiftAction
import app.live.model2.GiftAction.GiftActionDetail
import app.cache5.TypographyHolder.LocalTypography
import app.ui.IconImage
import app.ui.appClickable
import app.ui.scaledSp
import jalsazo.camvideo.live.R

/**
 * Hands checked, onClick and modifier to ToggleItemContent with an empty trailing content lambda,
 * so no extra content is drawn inside the item.
 */
@Composable
fun ToggleItem(
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ToggleItemContent(
        onClick = onClick,
        modifier = modifier,
        checked = checked,
    ) {
    }
}

/**
 * The card is a column: the upper box takes the height left over through weight(1f), and the
 * bottom row wraps its own content. When enableNext is false, all three click targets (body,
 * delete badge, label bar) are disabled.
 */
@Composable
fun PromptCard(
    modifier: Modifier,
    enableNext: Boolean,
    action: GiftAction,
    onDelete: (GiftAction) -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    // An Int argument to RoundedCornerShape is a percentage of the shape's size, so every corner
    // is rounded at 16% rather than 16dp.
    val shape = RoundedCornerShape(16)
    val borderWidth = 1.dp
    // The top of the border is translucent purple and fades to fully transparent at the bottom, so
    // the outline shows only near the top edge.
    val borderBrush = Brush.verticalGradient(
        listOf(
            Color(0x60C489FF),
            Color(0x00FFFFFF),
        ),
    )
    // The border is applied before clip and background, so the background is clipped to the
    // rounded shape and the gradient outline traces the same shape.
    Column(
        modifier = modifier
            .border(borderWidth, borderBrush, shape)
            .clip(shape)
            .background(colorResource(R.color.crx)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            val horizontalPadding = 8.dp
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = horizontalPadding)
                    .appClickable(enabled = enableNext, onClick = onPrimary),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Detail actions show a remote icon and their name, simple actions show a fixed
                // drawable, and any other subtype leaves the centered column empty while the box
                // still fills its space.
                when (action) {
                    is GiftActionDetail -> {
                        IconImage(
                            iconUrl = action.imgUrl,
                            contentDescription = action.name,
                            modifier = Modifier.size(60.dp, 51.dp),
                        )
                        // Reuses borderWidth, so the gap between icon and name is 1dp.
                        Spacer(Modifier.height(borderWidth))
                        Text(
                            text = action.name,
                            color = colorResource(R.color.cru),
                            fontSize = scaledSp(10f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    is GiftAction.SimpleGiftAction -> {
                        Image(
                            painter = painterResource(R.drawable.d42),
                            contentDescription = "ptyEm",
                        )
                    }
                    else -> {}
                }
            }
            // Box stacks its children, so this badge sits on the top-end corner above the content
            // column. It is drawn only for detail actions because only those are passed to
            // onDelete.
            if (action is GiftActionDetail) {
                Image(
                    painter = painterResource(R.mipmap.mlv),
                    contentDescription = "leteDe",
                    modifier = Modifier
                        .size(26.dp)
                        .padding(4.dp)
                        .align(Alignment.TopEnd)
                        .appClickable(enabled = enableNext, onClick = { onDelete(action) }),
                )
            }
        }
        // The label bar is a separate click target from the body above, and it calls onSecondary
        // instead of onPrimary.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.crt))
                .padding(8.dp)
                .appClickable(enabled = enableNext, onClick = onSecondary),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When action.action is empty, the bar shows a fixed placeholder and the colour
            // switches to the alternate resource. Both choices test the same emptiness, so text
            // and colour always change together.
            val label = action.action
            Text(
                text = label.ifEmpty { "tionAc" },
                modifier = Modifier.sizeIn(maxWidth = 68.dp),
                color = colorResource(if (action.action.isNotEmpty()) R.color.fmr else R.color.crr),
                fontSize = scaledSp(12f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.width(2.dp))
            Image(
                painter = painterResource(R.drawable.d3y),
                contentDescription = "itEd",
            )
        }
    }
}

/**
 * GridCells.Adaptive(102.dp) fits as many columns of at least 102dp as the width allows. The
 * height is capped at 123 * 2 + 11 = 257dp, which is room for two 123dp rows and one gap, and the
 * grid scrolls past that.
 */
@Composable
fun TabList(
    modifier: Modifier = Modifier,
    items: List<GiftActionDetail>,
    enableNext: Boolean,
    onIndexSelected: (Int) -> Unit,
    onItemSelected: (GiftActionDetail) -> Unit,
) {
    val context = LocalContext.current
    val gap = 11.dp
    LazyVerticalGrid(
        columns = GridCells.Adaptive(102.dp),
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(maxHeight = 123.dp * 2 + gap),
        verticalArrangement = Arrangement.spacedBy(gap),
        horizontalArrangement = Arrangement.spacedBy(gap, Alignment.CenterHorizontally),
    ) {
        // index is the position in items as passed in. From PromptDialog that is the filtered
        // list, not state.info.
        itemsIndexed(items) { index: Int, item: GiftActionDetail ->
            showMethodDef(
                context = context,
                item = item,
                onClick = {
                    if (enableNext) {
                        // When editing is allowed, the index callback runs before the item
                        // callback. When enableNext is false, the tap is swallowed and neither
                        // runs.
                        onIndexSelected(index)
                        onItemSelected(item)
                    }
                },
            )
        }
    }
}

/**
 * SpaceBetween pushes the close icon to the start, the title to the middle and the rule icon to
 * the end. The row's extra 4dp start padding offsets the close icon's own padding.
 */
@Composable
fun IconLabelRow(
    onClose: () -> Unit,
    onRule: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.padding(start = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconPadding = 12.dp
        // Padding comes before size and the click modifier, so the 12dp ring is layout space only
        // and just the 24dp icon responds to taps.
        Image(
            painter = painterResource(R.mipmap.mlu),
            contentDescription = "oseCl",
            modifier = Modifier
                .padding(iconPadding)
                .size(24.dp)
                .appClickable(onClick = onClose),
        )
        Text(
            text = stringResource(R.string.ray),
            color = Color.White,
            fontSize = 16.sp,
            style = LocalTypography.current.semiBold,
        )
        Image(
            painter = painterResource(R.mipmap.ml0),
            contentDescription = "leRu",
            modifier = Modifier
                .padding(iconPadding)
                .size(20.dp)
                .appClickable(onClick = onRule),
        )
    }
}

@Composable
fun PromptDialog(
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    onIndexSelected: (Int) -> Unit,
    state: ActionEditorState,
    onItemSelected: (GiftActionDetail) -> Unit,
) {
    ProvideAppTheme {
        // Gives descendants that set no colour of their own a dark default content colour. The
        // header title still overrides it with white.
        CompositionLocalProvider(LocalContentColor provides Color(0xFF1F1F1F)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                IconLabelRow(
                    onClose = onDismiss,
                    onRule = onBack,
                    modifier = Modifier.fillMaxWidth(),
                )
                // filterIsInstance drops every non-detail action, so the grid never shows simple
                // actions, and the indices it reports do not line up with state.info when such
                // actions are present.
                TabList(
                    items = state.info.filterIsInstance<GiftActionDetail>(),
                    enableNext = state.editable,
                    onIndexSelected = onIndexSelected,
                    onItemSelected = onItemSelected,
                )
            }
        }
    }
}
