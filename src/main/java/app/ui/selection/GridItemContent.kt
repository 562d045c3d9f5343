/*
 * Draws one lazy-grid cell as a rounded 136 by 55 dp box with the item's text centred inside it.
 * Tapping the box toggles the cell's selection flag. The class is called with the grid scope, the
 * index, the composer and the change flags, and it drives the composer by hand. It decides whether
 * to skip, opens replace groups, builds the box's layout node, then emits the text into it.
 * gridItems supplies the text. The shared selectionState list supplies the flag that picks both
 * colours, and a remembered ToggleItemAction writes clicks back to that list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import strings.StringDecoder
import app.theme.ColorScheme
import app.theme.LocalColorScheme

/**
 * Both lists use the same grid index. gridItems must hold every index shown, while an index past
 * the end of selectionState just reads as unselected.
 */
class GridItemContent(
    private val gridItems: List<String>,
    private val selectionState: SnapshotStateList<Boolean>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(lazyGridItemScope: LazyGridItemScope, index: Int, startRestartGroup: Composer, changedFlags: Int) {
        StringDecoder.decode("79@25929L26:LazyGridDsl.kt#7791vqC5")

        // Change bits are filled in only for slots the caller left at zero. The scope slot gets 4
        // if it changed or 2 if not, and the index slot gets 32 or 16.
        var changed = changedFlags
        if ((changedFlags and 6) == 0) {
            changed = changed or (if (startRestartGroup.changed(lazyGridItemScope)) 4 else 2)
        }
        if ((changedFlags and 48) == 0) {
            changed = changed or (if (startRestartGroup.changed(index)) 32 else 16)
        }
        // The body is skipped only if the masked flags equal 146 and the composer is skipping.
        // That needs scope 2, index 16 and a 128 from the caller. For example, incoming flags 0
        // with neither argument changed give 18, so the body runs.
        if ((changed and 147) != 146 || !startRestartGroup.skipping) {
            // This throws for an index outside gridItems.
            val str = gridItems.get(index)

            // Keeps only the scope bits (mask 14) and the index bits (mask 112) for the remember
            // check below.
            val itemFlags = (changed and 112) or (changed and 14)

            // Opens the group for the whole cell, which is closed at the end of this branch.
            startRestartGroup.startReplaceGroup(1098164358)
            val box: Modifier = Modifier
                .size(
                    136.dp, 55.dp
                ).clip(RoundedCornerShape(32)
            )
            // This group covers the background colour choice and ends after the if/else.
            startRestartGroup.startReplaceGroup(451072379)
            // getOrNull turns an index past the list's end into null, so that cell uses the
            // unselected colour.
            var flag = selectionState.getOrNull(index)
            val backgroundColor: Color
            if (flag == true) {
                // Selected cells use this fixed ARGB colour.
                backgroundColor = Color(4291692269L)
            } else {
                startRestartGroup.startReplaceGroup(112506503)
                "CC".plus("(<get-current>):CompositionLocal.kt#9igjgp")
                // Reads the theme from the composition local, inside its own small group.
                val colorScheme = startRestartGroup.consume(LocalColorScheme) as ColorScheme
                startRestartGroup.endReplaceGroup()
                // Always resolves to 0.2f, since 28 is in the list
                backgroundColor = Color(colorScheme.textPrimary.toULong()).copy(alpha =
                    if (28 !in intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56)) 0.1f else 0.2f
                )
            }
            startRestartGroup.endReplaceGroup()
            // The background comes after size and clip, so the colour fills only the rounded
            // shape.
            var background = box.background(backgroundColor, RectangleShape)
            startRestartGroup.startReplaceGroup(451084675)
            // The click action is rebuilt if the index bits say changed (32). If they are unknown
            // (0 gives 48 after xor), the composer is asked. Same (16) keeps the remembered one.
            val invalid = ((((itemFlags and 112) xor 48) > 32 && startRestartGroup.changed(index)) || (itemFlags and 48) == 32)
            var rememberedValue = startRestartGroup.rememberedValue()
            if (invalid || rememberedValue === Composer.Empty) {
                // The new action captures this list and this index, so a stale remembered action
                // would toggle the wrong cell.
                rememberedValue = ToggleItemAction(selectionState, index)
                startRestartGroup.updateRememberedValue(rememberedValue)
            }
            val toggle = rememberedValue as Function0<Unit>
            startRestartGroup.endReplaceGroup()
            val basicSelectable = background.clickable(onClick = toggle)
            val singleColor = Alignment.Center

            StringDecoder.decode("(Box)P(2,1,3)71@3423L130:Box.kt#2w3rfoCC")
            // Measure policy for a box that centres its content and does not pass minimum
            // constraints on to it.
            val rememberBoxMeasurePolicy = maybeCachedBoxMeasurePolicy(singleColor, false)

            StringDecoder.decode("(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfhCC")
            // The key hash and the local map are read before the node opens so they describe this
            // position.
            val currentCompositeKeyHash = startRestartGroup.compoundKeyHash
            val compositionLocalScope = startRestartGroup.currentCompositionLocalMap
            // Resolves composed modifiers, including clickable, against this composer.
            background = startRestartGroup.materialize(basicSelectable)

            StringDecoder.decode("(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgpCC")
            if (startRestartGroup.applier !is androidx.compose.runtime.Applier) {
                error("Invalid applier")
                throw NullPointerException()
            }
            // The node opened here is closed by endNode after the text is emitted.
            startRestartGroup.startReusableNode()
            // A new node is created only on first insertion; otherwise the existing node is reused
            // and updated.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(ComposeUiNode.Constructor)
            } else {
                startRestartGroup.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(startRestartGroup).set(rememberBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(startRestartGroup).set(compositionLocalScope, ComposeUiNode.SetResolvedCompositionLocals)

            val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only when it is new or differs from the stored
            // value.
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != currentCompositeKeyHash) {
                startRestartGroup.updateRememberedValue(currentCompositeKeyHash)
                startRestartGroup.apply(currentCompositeKeyHash, keyHashSetter)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(startRestartGroup).set(background, ComposeUiNode.SetModifier)

            val composer: Composer = startRestartGroup
            StringDecoder.decode("2@3468L9:Box.kt#2w3rfoC7")
            // Group for the text colour, which re-reads the selection flag.
            composer.startReplaceGroup(-758833121)
            flag = selectionState.getOrNull(index)
            val textColor: Color

            if (flag == true) {
                // White text on the selected colour.
                textColor = Color.White
            } else {
                composer.startReplaceGroup(112506503)
                "CC".plus("(<get-current>):CompositionLocal.kt#9igjgp")
                val colorScheme2 = composer.consume(LocalColorScheme) as ColorScheme
                composer.endReplaceGroup()
                // Unselected text uses the theme colour at full alpha, while its background used
                // the same colour at reduced alpha.
                textColor = Color(colorScheme2.textPrimary.toULong())
            }
            composer.endReplaceGroup()

            // material3 Text with the defaults left out; the lambda compiles to a (Composer, Int)
            // function and is called with this composer.
            val itemText: @Composable () -> Unit = {
                Text(
                    str, color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default, textAlign = TextAlign.Center
                )
            }
            // 0: the lambda has no parameters of its own, so nothing counts as unchanged and it
            // always runs its body.
            @Suppress("UNCHECKED_CAST")
            (itemText as (Composer, Int) -> Unit).invoke(composer, 0)
            // Closes the node opened by startReusableNode.
            composer.endNode()
            startRestartGroup.endReplaceGroup()
        } else {
            // Keeps everything emitted last time without re-running the body.
            startRestartGroup.skipToGroupEnd()
        }
    }
}
