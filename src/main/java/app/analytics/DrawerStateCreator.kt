/*
 * Builds a new DrawerState for whatever value it receives, each sharing the one predicate given at
 * construction.
 */
package app.analytics

import androidx.compose.material.DrawerValue

class DrawerStateCreator(
	val predicate: Function1<DrawerValue, Boolean>
) : kotlin.jvm.internal.Lambda<DrawerState>(1), Function1<DrawerValue, DrawerState> {

	override fun invoke(value: DrawerValue): DrawerState {
		return DrawerState(value, predicate)
	}
}
