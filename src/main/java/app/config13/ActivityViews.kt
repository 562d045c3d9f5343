/*
 * Returns an unsynchronized lazy that finds a view by id on first read and keeps that result, null
 * included.
 */
package app.config13

import android.app.Activity
import android.view.View

object ActivityViews {
    fun <T : View> lazyFindView(activity: Activity, id: Int): Lazy<T?> {
        return lazy(LazyThreadSafetyMode.NONE) {
            activity.findViewById<T?>(id)
        }
    }
}
