/*
 * Predicate over Resources that ignores its argument and always answers false.
 */
package app.widget

import android.content.res.Resources

object FalseResourcePredicate : Function1<Resources, Boolean> {
    override fun invoke(resources: Resources): Boolean = false
}
