/*
 * Each call builds a fresh DrawerState from the stored value and confirmValueChange, returned as
 * Any.
 */
package app.analytics

import androidx.compose.material.DrawerValue

class DrawerStateFactory(
	val value: DrawerValue,
	val confirmValueChange: Function1<DrawerValue, Boolean>
) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {

	override fun invoke(): Any {
		return DrawerState(value, confirmValueChange)
	}
}
