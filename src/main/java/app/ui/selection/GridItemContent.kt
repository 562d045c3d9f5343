package app.ui.selection

import androidx.compose.foundation.layout.aA_2
import androidx.compose.runtime.Composer
import box.GiftBatchType
import callbacks.DispatcherProvider
import draw.Clipping
import font.GiftTag
import app.fonts.FontRegistry
import graphics.ColorFactory
import graphics.LivingInfoRequest
import graphics.Shapes
import grid.CallScene
import node.UiNode
import platform.ContextProvider
import shape.AuditScene
import snapshots.StateList
import strings.StringDecoder
import text.BindingTagValidator
import app.theme.ColorScheme
import theme.ThemeLocals
import ui.AudioProfileHolder
import ui.Modifier
import ui.ModifierMaterializer
import app.util.ActivityHelper

class GridItemContent(
    private val gridItems: List<String>,
    private val selectionState: StateList<Boolean>
) : Function4<CallScene, Int, Composer, Int, Unit> {

    /**
     * Draws one grid cell: a clipped selectable box with the item text, colored by selection
     * state.
     */
    override operator fun invoke(lazyGridItemScope: CallScene, index: Int, startRestartGroup: Composer, changedFlags: Int) {
        StringDecoder.decode("79@25929L26:LazyGridDsl.kt#7791vqC5")

        var changed = changedFlags
        // When the caller left bits 1..2 unset, this records whether the scope changed.
        if ((changedFlags and 6) == 0) {
            changed = changed or (if (startRestartGroup.changed(lazyGridItemScope)) 4 else 2)
        }
        // When the caller left bits 4..5 unset, this records whether the index changed.
        if ((changedFlags and 48) == 0) {
            changed = changed or (if (startRestartGroup.changed(index)) 32 else 16)
        }
        // Skips the body only when nothing changed and skipping is allowed.
        if (startRestartGroup.shouldExecute((changed and 147) != 146, changed and 1)) {
            val str = gridItems.get(index)

            // Keeps only the scope bits (14) and index bits (112) to pass on.
            val itemFlags = (changed and 112) or (changed and 14)

            startRestartGroup.startReplaceGroup(1098164358)
            // Cell is 136 by 55 with corners clipped by the shape built from 32.
            val box: Modifier = Clipping.clip(
                aA_2.Y(
                    Modifier.Companion,
                    136, 55
                ), AuditScene.create(32)
            )
            startRestartGroup.startReplaceGroup(451072379)
            var flag = selectionState.getOrNull(index)
            val backgroundColor: Long
            // Selected cells use a fixed color; others use a faded text color from the theme.
            if (flag == true) {
                backgroundColor = ColorFactory.fromArgb(4291692269L)
            } else {
                startRestartGroup.startReplaceGroup(112506503)
                "CC".plus("(<get-current>):CompositionLocal.kt#9igjgp")
                val colorScheme = startRestartGroup.consume(ThemeLocals.localColors) as ColorScheme
                startRestartGroup.endReplaceGroup()
                // Always resolves to 0.2f, since 28 is in the list
                backgroundColor = LivingInfoRequest.withAlpha(colorScheme.textPrimary,
                    if (28 !in intArrayOf(5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32, 35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56)) 0.1f else 0.2f
                )
            }
            startRestartGroup.endReplaceGroup()
            var background = androidx.compose.foundation.u.T(box, backgroundColor, Shapes.rectangle)
            startRestartGroup.startReplaceGroup(451084675)
            // The remembered toggle must be rebuilt when the index changed.
            val invalid = ((((itemFlags and 112) xor 48) > 32 && startRestartGroup.changed(index)) || (itemFlags and 48) == 32)
            var rememberedValue = startRestartGroup.rememberedValue()
            // Also builds it on first composition, when nothing is stored yet.
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = ToggleItemAction(selectionState, index)
                startRestartGroup.updateRememberedValue(rememberedValue)
            }
            val toggle = rememberedValue as Function0<Unit>
            startRestartGroup.endReplaceGroup()
            val basicSelectable = androidx.compose.foundation.b2.T(background, toggle)
            val singleColor = AudioProfileHolder.Companion.center

            StringDecoder.decode("(Box)P(2,1,3)71@3423L130:Box.kt#2w3rfoCC")
            val rememberBoxMeasurePolicy = GiftBatchType.measurePolicy(singleColor, false)

            StringDecoder.decode("(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfhCC")
            val currentCompositeKeyHash = startRestartGroup.compoundKeyHash
            val compositionLocalScope = startRestartGroup.currentCompositionLocalMap
            background = ModifierMaterializer.materialize(startRestartGroup, basicSelectable)

            StringDecoder.decode("(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgpCC")
            // The node can only be emitted under the expected applier type.
            if (startRestartGroup.applier !is androidx.compose.runtime.Applier) {
                error("Invalid applier")
                throw NullPointerException()
            }
            startRestartGroup.startReusableNode()
            // Creates a node when inserting; otherwise reuses the existing one.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(UiNode.Companion.factory)
            } else {
                startRestartGroup.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(startRestartGroup).set(rememberBoxMeasurePolicy, UiNode.Companion.setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(startRestartGroup).set(compositionLocalScope, UiNode.Companion.setCompositionLocalMap)

            val keyHashSetter = UiNode.Companion.setCompositeKeyHash
            // The key hash is written when inserting or when it differs from the stored one.
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != currentCompositeKeyHash) {
                DispatcherProvider.configureComposer(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, keyHashSetter)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(startRestartGroup).set(background, UiNode.Companion.setModifier)

            val composer: cn_2 = startRestartGroup
            StringDecoder.decode("2@3468L9:Box.kt#2w3rfoC7")
            composer.startReplaceGroup(-758833121)
            flag = selectionState.getOrNull(index)
            val textColor: Long

            // Text color follows the same selection check as the background.
            if (flag == true) {
                textColor = LivingInfoRequest.highlight
            } else {
                composer.startReplaceGroup(112506503)
                "CC".plus("(<get-current>):CompositionLocal.kt#9igjgp")
                val colorScheme2 = composer.consume(ThemeLocals.localColors) as ColorScheme
                composer.endReplaceGroup()
                textColor = colorScheme2.textPrimary
            }
            composer.endReplaceGroup()

            BindingTagValidator.text(
                str, null, textColor,
                ActivityHelper.fontSize(16), null,
                GiftTag.itemWeight, FontRegistry.fonts, 0L, null, ContextProvider(3),
                0L, 0, false, 0, 0, null,
                null, composer, ((itemFlags shr 6) and 14) or 199680, 0, 130450
            )
            composer.endNode()
            startRestartGroup.endReplaceGroup()
        } else {
            // Nothing changed, so the previous output is kept.
            startRestartGroup.skipToGroupEnd()
        }
    }
}
