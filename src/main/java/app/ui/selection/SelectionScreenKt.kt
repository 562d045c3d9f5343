/*
 * Shows a centered title, a two-column grid of tappable labels, and a button below them that only
 * forwards clicks once a label has been picked. SelectionList holds a snapshot list of booleans,
 * one per item, and passes that same list to ToggleButton, which works out its enabled state from
 * it. Tapping a label clears every flag and then sets its own, so at most one entry is true at a
 * time. The preview wraps the list in ProvideAppTheme, which supplies the color scheme and
 * typography locals that both composables read.
 */
package app.ui.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.LocalColorScheme
import app.cache5.TypographyHolder.LocalTypography
import jalsazo.camvideo.live.R
import strings.StringCodec
import app.compose2.ProvideAppTheme

@Composable
fun SelectionList(
    items: List<String>,
    onClick: () -> Unit
) {
    // One flag per item, all false at first. For example, six items give six false flags, so the
    // button starts disabled. The list is remembered without a key, so it keeps its first length
    // across recompositions.
    val checked = remember { mutableStateListOf<Boolean>().apply { repeat(items.size) { add(false) } } }
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The title, grid and button are chained top to bottom, and each is centered between the
        // parent's start and end.
        val (title, list, button) = createRefs()

        Text(
            text = stringResource(R.string.s7g),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top, margin = 102.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the title between the parent edges, so
                // TextAlign.Center centers the text across the screen.
                width = Dimension.fillToConstraints
            },
            color = Color(LocalColorScheme.current.primary.toULong()),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = LocalTypography.current.normal.fontFamily,
            textAlign = TextAlign.Center,
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.constrainAs(list) {
                // With a fixed 290dp width, two columns and 18dp horizontal spacing, each column
                // gets (290 - 18) / 2 = 136dp.
                width = Dimension.value(290.dp)
                top.linkTo(title.bottom, margin = 24.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            itemsIndexed(items) { index, item ->
                Text(
                    text = item,
                    modifier = Modifier.clickable {
                        // Clearing every flag before setting the tapped one keeps the choice
                        // single. Tapping the label that is already selected leaves it selected,
                        // so a tap never clears the selection.
                        for (position in items.indices) {
                            checked[position] = false
                        }
                        checked[index] = true
                    }
                )
            }
        }

        // The button gets the same state list, so flag writes from the grid recompose it.
        ToggleButton(
            modifier = Modifier.constrainAs(button) {
                top.linkTo(list.bottom, margin = 40.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            checked = checked,
            onClick = onClick,
        )
    }
}

@Preview
@Composable
fun SelectionPreview(
    onClick: () -> Unit = {}
) {
    ProvideAppTheme {
        SelectionList(
            listOf(
                StringCodec.decode("odFo"), StringCodec.decode("viesMo"), StringCodec.decode("sicMu"),
                StringCodec.decode("ortsSp"), StringCodec.decode("otographyPh"), StringCodec.decode("avelTr")
            ),
            onClick
        )
    }
}

@Composable
fun ToggleButton(
    modifier: Modifier,
    checked: SnapshotStateList<Boolean>,
    onClick: () -> Unit
) {
    // The button only reacts once at least one item is selected
    val enabled = remember { derivedStateOf { checked.any { it } } }
    // Because of derivedStateOf, this recomposes only when any() changes result, not on every flag
    // write. The disabled look is the primary color at 20% alpha; the enabled look is a fixed
    // two-color gradient.
    val background = if (!enabled.value) {
        Modifier.background(Color(LocalColorScheme.current.primary.toULong()).copy(alpha = 0.2f))
    } else {
        Modifier.background(
            Brush.linearGradient(listOf(Color(0xFFFF3AA0), Color(0xFFCE06ED)))
        )
    }

    // The clip comes before the background, so the fill is rounded. RoundedCornerShape(26) is a
    // percentage: 26% of the 52dp height gives a radius of about 13.5dp.
    Box(
        modifier = Modifier
            .size(width = 200.dp, height = 52.dp)
            .clip(RoundedCornerShape(26))
            .then(background)
            .clickable {
                // The clickable modifier stays attached while the button is disabled, so taps
                // still register, but onClick runs only when some flag is true.
                if (enabled.value) {
                    onClick()
                }
            }
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The label color follows enabled: white over the gradient, and the primary color over the
        // faded background.
        Text(
            text = stringResource(R.string.s5r),
            color = if (enabled.value) Color.White else Color(LocalColorScheme.current.primary.toULong()),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalTypography.current.normal.fontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
