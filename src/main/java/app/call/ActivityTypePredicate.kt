/*
 * Returns true only when the activity is a DialogHolder; a null activity gives false.
 */
package app.call

import android.app.Activity
import shell.core.page.base.host.DialogHolder

object ActivityTypePredicate : (Activity?) -> Boolean {
    override fun invoke(activity: Activity?): Boolean {
        return activity is DialogHolder
    }
}
