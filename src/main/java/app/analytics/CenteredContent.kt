/*
 * Emits one layout node that centers its children, squared to the size read from ZL_2.g, then runs
 * content inside it. invoke follows the composer's node sequence: start a reusable node, create it
 * on insert or reuse it, set measure policy, composition locals, key hash and modifier, run
 * content, then end the node. endNode must pair with startReusableNode, or the composition becomes
 * unbalanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.analytics

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

class CenteredContent(
	val content: Function2<androidx.compose.runtime.Composer, Int, Unit>
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

	override fun invoke(composer: androidx.compose.runtime.Composer, intValue: Int) {
		// The node is skipped only when the low two bits of intValue are 2 and the composer allows
		// skipping; any other flags rebuild it.
		if ((intValue and 3) != 2 || !composer.skipping) {
			val size = ZL_2.g
			// Box(Modifier.size(size, size), contentAlignment = Alignment.Center)
			val sizeModifier = Modifier.size(size, size)
			val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val modifier = composer.materialize(sizeModifier)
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
			// The key hash is applied on first insertion or when it differs from the remembered
			// one, so an unchanged recomposition skips the setter.
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				composer.updateRememberedValue(compositeKeyHash)
				composer.apply(compositeKeyHash, setKeyHash)
			}
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
			// content runs after node setup and before endNode, so whatever it emits becomes this
			// node's children.
			content.invoke(composer, 0)
			composer.endNode()
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}
}
