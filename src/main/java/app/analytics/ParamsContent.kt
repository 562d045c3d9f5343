/*
 * Forwards the stored arguments to Hp_2.T, with changedFlags given its lowest bit and passed
 * through unnamed.cc.f4. The incoming intValue is not used.
 */
package app.analytics

class ParamsContent(
	val enabled: Boolean,
	val onClick: Function0<Unit>,
	val offsetProvider: Function0<Float>,
	val durationMillis: Long,
	val changedFlags: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

	override fun invoke(composer: androidx.compose.runtime.Composer, intValue: Int) {
		Hp_2.T(enabled, onClick, offsetProvider, durationMillis, composer, unnamed.cc.f4(changedFlags or 1))
		return Unit
	}
}
