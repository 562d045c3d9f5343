package app.analytics

object DrawerValueSelector : kotlin.jvm.internal.Lambda<DrawerValue>(2), Function2<adC.jc, DrawerState, DrawerValue> {

	override fun invoke(scope: adC.jc, state: DrawerState): DrawerValue {
		return (state.anchoredState.eq as androidx.compose.runtime.MutableState<*>).value as DrawerValue
	}
}
