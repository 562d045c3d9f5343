package app.analytics

import androidx.compose.foundation.layout.FillElement
import ard.eq.u.u
import app.callbacks.ImageDiscardingListener

class FillLayoutContent(
	val content: Function3<Any, androidx.compose.runtime.Composer, Int, Unit>
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

	override fun invoke(composer: androidx.compose.runtime.Composer, intValue: Int) {
		if (composer.jc(intValue and 1, (intValue and 3) != 2)) {
			val fillElement: FillElement = androidx.compose.foundation.layout.aA_2.b2_3
			val measurePolicy = Oz.eL_2.g(Oz.b2.T, acT.b2.u.iN, composer, 0)
			val compositeKeyHash = composer.pC()
			val localMap = composer.dR()
			val modifier = acT.eq.T(composer, fillElement)
			val nodeFactory = ard.eq.u.T
			if (composer.gO() !is androidx.compose.runtime.Applier) {
				androidx.compose.runtime.amg.T()
				throw NullPointerException()
			}
			composer.ne()
			if (composer.bo()) {
				composer.uJ(nodeFactory)
			} else {
				composer.f4()
			}
			androidx.compose.runtime.avZ_2.g(composer, measurePolicy, ard.eq.u.bo)
			androidx.compose.runtime.avZ_2.g(composer, localMap, ard.eq.u.Y)
			val setKeyHash: u = ard.eq.u.eq_2
			if (composer.bo() || composer.kQ() != compositeKeyHash) {
				ImageDiscardingListener.configureComposer(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
			}
			androidx.compose.runtime.avZ_2.g(composer, modifier, ard.eq.u.d1_4)
			val contentScope = Oz.lb_2.g
			content.invoke(contentScope, composer, 6)
			composer.gf()
		} else {
			composer.qm()
		}
		return Unit
	}
}
