/*
 * Emits a column layout node that fills the available space and runs content with
 * ColumnScopeInstance as its scope, so content's children stack vertically inside it. The node
 * goes through the composer's fixed sequence: start a reusable node, create it on insert or reuse
 * it, set measure policy, composition locals, key hash and modifier, run content, then end the
 * node. Dropping or reordering endNode unbalances the composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.analytics

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class FillLayoutContent(
	val content: Function3<Any, androidx.compose.runtime.Composer, Int, Unit>
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

	override fun invoke(composer: androidx.compose.runtime.Composer, intValue: Int) {
		// Work is skipped only when the low two bits of intValue are 2 and the composer reports
		// skipping; otherwise the node is rebuilt.
		if ((intValue and 3) != 2 || !composer.skipping) {
			// Column(Modifier.fillMaxSize()) with the default arrangement (Top) and alignment (Start).
			val fillElement: Modifier = Modifier.fillMaxSize()
			val measurePolicy: MeasurePolicy = DefaultColumnMeasurePolicy
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val modifier = composer.materialize(fillElement)
			val nodeFactory = ComposeUiNode.Constructor
			if (composer.applier !is androidx.compose.runtime.Applier) {
				error("Invalid applier")
				throw NullPointerException()
			}
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(nodeFactory)
			} else {
				composer.useNode()
			}
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
			val setKeyHash = ComposeUiNode.SetCompositeKeyHash
			// The key hash is pushed only on insertion or when it changed since the last
			// composition.
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				composer.updateRememberedValue(compositeKeyHash)
				composer.apply(compositeKeyHash, setKeyHash)
			}
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
			val contentScope = ColumnScopeInstance
			// content emits here, before endNode, so its nodes attach to this column;
			// ColumnScopeInstance lets them use column-only modifiers.
			content.invoke(contentScope, composer, 6)
			composer.endNode()
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}
}
