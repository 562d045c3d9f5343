package app.analytics

import ard.eq.u.u
import app.callbacks.ImageDiscardingListener

class CenteredContent(
	val content: Function2<androidx.compose.runtime.Composer, Int, Unit>
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

	override fun invoke(composer: androidx.compose.runtime.Composer, intValue: Int) {
		if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
			val size = ZL_2.g
			val sizeModifier = androidx.compose.foundation.layout.aA_2.g(size, size)
			val measurePolicy = Oz.eq.d1(acT.b2.u.Y, false)
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val modifier = acT.eq.T(composer, sizeModifier)
			val nodeFactory = ard.eq.u.T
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
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, ard.eq.u.bo)
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, ard.eq.u.Y)
			val setKeyHash: u = ard.eq.u.eq_2
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				ImageDiscardingListener.configureComposer(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
			}
			androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(modifier, ard.eq.u.d1_4)
			content.invoke(composer, 0)
			composer.endNode()
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}
}
