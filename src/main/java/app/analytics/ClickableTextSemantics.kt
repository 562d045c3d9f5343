package app.analytics

import java.util.Collections

class ClickableTextSemantics(
	val label: String,
	val onClick: Function0<Unit>
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<az1.qw, Unit> {

	override fun invoke(receiver: az1.qw) {
		receiver.T(az1.nY.T, Collections.singletonList(label))
		val action = L0(onClick)
		receiver.T(az1.gO.T, az1.u(null, action))
		return Unit
	}
}
