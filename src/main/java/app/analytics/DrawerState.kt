package app.analytics

class DrawerState(
	initialValue: DrawerValue,
	confirmValueChange: Function1<DrawerValue, Boolean>
) {
	val anchoredState: AnchoredDraggableState<DrawerValue>

	var density: aFx.b2? = null

	init {
		val animationSpec = Hp_2.d1
		anchoredState = AnchoredDraggableState(
			initialValue,
			{ _: Float -> requireDensity(this).abZ(Hp_2.T) },
			{ requireDensity(this).abZ(Hp_2.b2_3) },
			animationSpec,
			confirmValueChange
		)
	}

	companion object {
		fun requireDensity(state: DrawerState): aFx.b2 {
			val b = state.density
			if (b == null) {
				val s = "The density on DrawerState (" + state + ") was not set. Did you use DrawerState with the Drawer composable?"
				throw IllegalArgumentException(s.toString())
			}
			return b
		}
	}
}
