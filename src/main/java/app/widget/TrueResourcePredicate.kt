/*
 * Predicate over Resources that ignores its argument and always answers true.
 */
package app.widget

import android.content.res.Resources

object TrueResourcePredicate : Function1<Resources, Boolean> {
    override fun invoke(resources: Resources): Boolean = true
}
