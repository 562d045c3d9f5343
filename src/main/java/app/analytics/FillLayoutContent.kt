package app.analytics

import androidx.compose.foundation.layout.FillElement
import ard.eq.u.u
import app.callbacks.ImageDiscardingListener

class FillLayoutContent(
	val content: Function3<Any, androidx.compose.runtime.Composer, Int, Unit>
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

	override fun invoke(composer: androidx.compose.runtime.Composer, intValue: Int) {
		if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
			val fillElement: FillElement = androidx.compose.foundation.layout.aA_2.b2_3
			val measurePolicy = Oz.eL_2.g(Oz.b2.T, acT.b2.u.iN, composer, 0)
			val compositeKeyHash = composer.compoundKeyHash
			val localMap = composer.currentCompositionLocalMap
			val modifier = acT.eq.T(composer, fillElement)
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
			val contentScope = Oz.lb_2.g
			content.invoke(contentScope, composer, 6)
			composer.endNode()
		} else {
			composer.skipToGroupEnd()
		}
		return Unit
	}
}
