/*
 * Save step for a drawer. It reduces a DrawerState to its anchored state's current value and
 * ignores scope, so only that value is kept.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.analytics

import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.saveable.SaverScope

object DrawerValueSelector : kotlin.jvm.internal.Lambda<DrawerValue>(2), Function2<SaverScope, DrawerState, DrawerValue> {

	override fun invoke(scope: SaverScope, state: DrawerState): DrawerValue {
		return state.anchoredState.currentValue
	}
}
