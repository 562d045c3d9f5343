/*
 * Keeps a drawer's current value in an AnchoredDraggableState whose positional and velocity
 * thresholds are fixed dp amounts converted to pixels with this state's density. density starts
 * null and must be assigned before a drag settles, because both threshold lambdas call
 * requireDensity when they run.
 */
package app.analytics

import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The drawer's settle threshold, velocity threshold and animation, as compose-material's drawer has them. */
private val DrawerPositionalThreshold = 56.dp
private val DrawerVelocityThreshold = 400.dp
private val AnimationSpec = TweenSpec<Float>(durationMillis = 256)

@OptIn(ExperimentalMaterialApi::class)
class DrawerState(
	initialValue: DrawerValue,
	confirmValueChange: Function1<DrawerValue, Boolean>
) {
	internal val anchoredState: AnchoredDraggableState<DrawerValue>

	var density: Density? = null

	init {
		val animationSpec = AnimationSpec
		anchoredState = AnchoredDraggableState(
			initialValue,
			{ _: Float -> with(requireDensity(this)) { DrawerPositionalThreshold.toPx() } },
			{ with(requireDensity(this)) { DrawerVelocityThreshold.toPx() } },
			animationSpec,
			confirmValueChange
		)
	}

	companion object {
		/**
		 * Throws IllegalArgumentException naming the state when density is null. Otherwise it
		 * returns that density: at density 2, the 56.dp threshold becomes 112 px.
		 */
		fun requireDensity(state: DrawerState): Density {
			val b = state.density
			if (b == null) {
				val s = "The density on DrawerState (" + state + ") was not set. Did you use DrawerState with the Drawer composable?"
				throw IllegalArgumentException(s.toString())
			}
			return b
		}
	}
}
