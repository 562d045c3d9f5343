package app.rewards.dialog

import app.callbacks.DispatcherProvider
import app.dispatch.CommonUtils
import app.flags.applyGraphicsLayer
import app.interaction.ClickModifiers
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.live.model2.ActionEditorState
import app.shape.ShapeFactory
import app.trace.SourceMarkers
import app.ui.UiUtils
import android.content.Context
import androidx.compose.foundation.layout.aA_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import app.live.model2.RoomEvent

class EditDialogColumn(
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val state: ActionEditorState,
    val onIndexSelected: (Int) -> Unit,
    val onItemSelected: (RoomEvent) -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2 (no parameter changed) and the composer allows skipping,
        // the whole body is skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val base = aA_2.bw(aA_2.g)
        val modifier = applyGraphicsLayer(base, ShapeFactory.create(16f, 16f))
        composer.startReplaceGroup(-349343824)
        // Source-information marker; the result is unused.
        "CC".plus("(<get-current>):CompositionLocal.kt#9igjgp")
        val context = composer.consume(androidx.compose.ui.platform.d1_2.T) as Context
        composer.startReplaceGroup(-1130883286)
        val schema = composer.changedInstance(context)
        var next = composer.rememberedValue()
        val empty = Composer.Empty
        // The cached draw lambda is rebuilt only when the context changed or nothing is cached
        // yet; otherwise the remembered instance is reused.
        if (schema || next == empty) {
            next = BackgroundDrawer(context)
            composer.updateRememberedValue(next)
        }
        val contentDescriptionModifier = next as (Any) -> Unit
        composer.endReplaceGroup()
        val drawModifier = androidx.compose.ui.draw.u.T(modifier, contentDescriptionModifier)
        composer.endReplaceGroup()
        val mergedDescendants = ClickModifiers.clickable(drawModifier, true, EmptyAction, 62)
        val horizontal = Alignment.Companion.CenterHorizontally
        SourceMarkers.mark("(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfoCC")
        val spacer = ColumnPolicies.measurePolicy(Arrangements.defaultVertical, horizontal, composer, 48)
        SourceMarkers.mark("(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfhCC")
        val map = composer.compoundKeyHash
        val collector = composer.currentCompositionLocalMap
        val columnModifier = composer.materializeModifier(mergedDescendants)
        SourceMarkers.mark("(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgpCC")
        // Emitting a layout node needs an Applier; without one the composition cannot continue, so
        // this throws.
        if (composer.applier !is Applier<*>) {
            error("Invalid applier")
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A new node is created while inserting; otherwise the existing node is reused and only
        // its properties are updated below.
        if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(spacer, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(collector, ComposeUiNode.SetResolvedCompositionLocals)
        // The composite key hash is written only on insert or when the stored value differs from
        // the current one.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), map)) {
            DispatcherProvider.configureComposer(map, composer, map, ComposeUiNode.SetCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
        SourceMarkers.mark("9@4556L9:Column.kt#2w3rfoC8")
        IconLabelRow(onBack, onNext, aA_2.g, composer, 384)
        val align = aA_2.T(Modifier, 6f)
        UiUtils.emitLayoutNode(align, composer)
        // Passes 1 as the default mask, so TabList uses its default modifier for the null
        // argument.
        TabList(null, state.items, state.editable, onIndexSelected, onItemSelected, composer, 0, 1)
        val spacerHeight = aA_2.T(Modifier, 24f)
        UiUtils.emitLayoutNode(spacerHeight, composer)
        val sidebarModifier = aA_2.g
        val baseModifier = androidx.compose.foundation.layout.d1_2.d1(sidebarModifier, 24f, 0f, 2)
        // Non-savable state dims the save toggle to 40% opacity instead of hiding it.
        val alpha = if (state.savable) 1.0f else 0.4f
        val dialogModifier = CommonUtils.withAlpha(baseModifier, alpha)
        composer.startReplaceGroup(-261837894)
        val empty2 = composer.changed(onItemSelected)
        var nextAction = composer.rememberedValue()
        // The save action is re-remembered only when onItemSelected changes or nothing is cached
        // yet.
        if (empty2 || nextAction == empty) {
            nextAction = CallAnimHost(onItemSelected)
            composer.updateRememberedValue(nextAction)
        }
        val action = nextAction as () -> Unit
        composer.endReplaceGroup()
        ToggleItem(true, action, dialogModifier, composer, 6, 0)
        val trailingSpacer = aA_2.T(Modifier, 24f)
        UiUtils.emitLayoutNode(trailingSpacer, composer)
        composer.endNode()
    }
}
