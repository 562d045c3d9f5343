/*
 * Builds the bottom panel of the action editor: a full-width column with rounded top corners, a
 * cached themed background and a no-op click, holding a header row, the TabList grid of
 * state.info, and a save toggle. Children are stacked top-down and centred: header, 6dp gap, grid,
 * 24dp gap, toggle, 24dp gap. The background builder and the save action are remembered. The
 * builder is rebuilt only when the context instance changes, and the save action only when
 * onItemSelected changes. The replace groups and the node opened in invoke must be closed in
 * reverse order before invoke returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.rewards.dialog

import app.dispatch.CommonUtils
import app.flags.applyGraphicsLayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.runtime.Composable
import app.live.model2.ActionEditorState
import strings.StringDecoder
import app.ui.UiUtils
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import app.live.model2.RoomEvent
import app.live.model2.ActionTokenA
import app.live.model2.GiftAction
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each invoke reads state.info, state.editable and state.savable afresh. The callbacks are
 * forwarded to the header, grid and toggle, and onItemSelected also keys the remembered save
 * action.
 */
class EditDialogColumn(
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val state: ActionEditorState,
    val onIndexSelected: (Int) -> Unit,
    val onItemSelected: (RoomEvent) -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when bit 0 of the flags is clear, bit 1 is set and the composer
        // reports it may skip. For example, changed = 2 skips, while changed = 3 or 0 always
        // recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A full-width column that wraps its height, its top corners rounded.
        val base = Modifier.fillMaxWidth().wrapContentHeight()
        val modifier = applyGraphicsLayer(base, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        // This outer group covers the LocalContext read and the remembered builder; it is closed
        // after the inner group, further down.
        composer.startReplaceGroup(-349343824)
        // Source-information marker; the result is unused.
        "CC".plus("(<get-current>):CompositionLocal.kt#9igjgp")
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceGroup(-1130883286)
        val schema = composer.changedInstance(context)
        var next = composer.rememberedValue()
        val empty = Composer.Empty
        // The builder is created on first composition (Composer.Empty) or when a different Context
        // instance arrives. Otherwise the same draw block is handed to drawWithCache again.
        if (schema || next == empty) {
            // The dialog background: the gradient and image band that ThemePreviewBuilder builds in
            // its draw cache.
            next = ThemePreviewBuilder(context)
            composer.updateRememberedValue(next)
        }
        val contentDescriptionModifier = next as CacheDrawScope.() -> DrawResult
        composer.endReplaceGroup()
        val drawModifier = modifier.drawWithCache(contentDescriptionModifier)
        composer.endReplaceGroup()
        // Taps on the panel are taken by a no-op click, so they do not reach what lies below.
        val mergedDescendants = drawModifier.clickable(enabled = true, onClick = EmptyAction::invoke)
        val horizontal = Alignment.Companion.CenterHorizontally
        StringDecoder.decode("(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfoCC")
        // Children are placed from the top with no extra spacing, each centred horizontally in the
        // full width.
        val spacer = ColumnMeasurePolicy(Arrangement.Top, horizontal)
        StringDecoder.decode("(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfhCC")
        val map = composer.compoundKeyHash
        val collector = composer.currentCompositionLocalMap
        // The key hash, the locals and the materialized modifier are captured before the node is
        // opened and are written to it below.
        val columnModifier = composer.materialize(mergedDescendants)
        StringDecoder.decode("(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgpCC")
        if (composer.applier !is Applier<*>) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a new UI node is created; on later ones the existing node is reused
        // in place.
        if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
        // Updater.set applies a value only when inserting or when it differs from the stored one,
        // so an unchanged measure policy, locals or modifier is not re-applied.
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(spacer, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(collector, ComposeUiNode.SetResolvedCompositionLocals)
        // The key hash follows the same rule, spelled out: it is stored and pushed to the node
        // only when new or changed.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), map)) {
            composer.updateRememberedValue(map)
            composer.apply(map, ComposeUiNode.SetCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        StringDecoder.decode("9@4556L9:Column.kt#2w3rfoC8")
        // The children are source-level compose: each lambda compiles to a (Composer, Int) function
        // and is called with this composer (0: nothing counts as unchanged).
        val header: @Composable () -> Unit = { IconLabelRow(onBack, onNext, Modifier.fillMaxWidth()) }
        (header as (Composer, Int) -> Unit).invoke(composer, 0)
        // There is a 6dp gap between the header and the grid.
        val align = Modifier.height(6.dp)
        val alignNode: @Composable () -> Unit = { UiUtils.emitLayoutNode(align) }
        (alignNode as (Composer, Int) -> Unit).invoke(composer, 0)
        // The editor's grid (the TabList below), on its default modifier.
        val tabList: @Composable () -> Unit = { TabList(Modifier, state.info, state.editable, onIndexSelected, onItemSelected) }
        (tabList as (Composer, Int) -> Unit).invoke(composer, 0)
        val spacerHeight = Modifier.height(24.dp)
        val spacerHeightNode: @Composable () -> Unit = { UiUtils.emitLayoutNode(spacerHeight) }
        (spacerHeightNode as (Composer, Int) -> Unit).invoke(composer, 0)
        val sidebarModifier = Modifier.fillMaxWidth()
        val baseModifier = sidebarModifier.padding(horizontal = 24.dp)
        // An unsavable editor dims the toggle row: savable = false gives alpha 0.4, and true gives
        // 1.0. The toggle still receives its click either way.
        val alpha = if (state.savable) 1.0f else 0.4f
        val dialogModifier = CommonUtils.withAlpha(baseModifier, alpha)
        composer.startReplaceGroup(-261837894)
        val empty2 = composer.changed(onItemSelected)
        var nextAction = composer.rememberedValue()
        // The save lambda is rebuilt only when onItemSelected changes or nothing is remembered
        // yet.
        if (empty2 || nextAction == empty) {
            // The save toggle sends ActionTokenA, the event the editor's view model saves on.
            nextAction = { onItemSelected(ActionTokenA.instance) }
            composer.updateRememberedValue(nextAction)
        }
        val action = nextAction as () -> Unit
        composer.endReplaceGroup()
        // The toggle is always shown in its on state; only its alpha reflects savability.
        val toggle: @Composable () -> Unit = { ToggleItem(true, action, dialogModifier) }
        (toggle as (Composer, Int) -> Unit).invoke(composer, 0)
        val trailingSpacer = Modifier.height(24.dp)
        val trailingSpacerNode: @Composable () -> Unit = { UiUtils.emitLayoutNode(trailingSpacer) }
        (trailingSpacerNode as (Composer, Int) -> Unit).invoke(composer, 0)
        // This closes the node opened by startReusableNode; every child must be emitted before
        // this call.
        composer.endNode()
    }
}

/**
 * The editor's grid of gift actions: each cell (EditListItemLambda) shows one action; a tap on a
 * cell picks its gift by index, and its edit and delete marks report ChangeInfo and DeleteInfo
 * events, while enabled.
 */
@Composable
fun TabList(
    modifier: Modifier = Modifier,
    items: List<GiftAction>,
    enabled: Boolean,
    onIndexSelected: (Int) -> Unit,
    onItemSelected: (RoomEvent) -> Unit,
) {
    // Each cell gets this context to inflate and show its edit dialog.
    val context = LocalContext.current
    val gap = 11.dp
    // Cells are at least 102dp wide, with as many per row as fit. The height is capped at 123dp ×
    // 2 + 11dp = 257dp, which is two card rows and one gap; more rows scroll within that height.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(102.dp),
        modifier = modifier
            .fillMaxWidth()
            .sizeIn(maxHeight = 123.dp * 2 + gap),
        verticalArrangement = Arrangement.spacedBy(gap),
        horizontalArrangement = Arrangement.spacedBy(gap, Alignment.CenterHorizontally),
    ) {
        // The grid has one item per gift action; each index is rendered by EditListItemLambda,
        // wrapped as a tracked composable lambda under a fixed key.
        items(
            count = items.size,
            itemContent = composableLambdaInstance(
                -1396366297, true, EditListItemLambda(items, enabled, onItemSelected, onIndexSelected, context)
            ) as @Composable LazyGridItemScope.(Int) -> Unit,
        )
    }
}
