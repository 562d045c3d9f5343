/*
 * Confirmation predicate that allows every drawer value change by always returning true.
 */
package app.analytics

import androidx.compose.material.DrawerValue

object AlwaysTruePredicate : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<DrawerValue, Boolean> {

	override fun invoke(value: DrawerValue): Boolean {
		return true
	}
}
