/*
 * Property delegate that looks up a child view by id under the view from its ViewSupplier and
 * caches the result per parent. A ViewSupplier always returns the view it was built with, so
 * findViewById runs once. That holds even if the lookup found nothing, and it never runs if that
 * view is null.
 */
package app.config13

import android.view.View
import kotlin.reflect.KProperty

class LazyViewFinder<T : View>(
    private val viewId: Int,
    private val parentSupplier: ViewSupplier
) {
    private var cachedView: T? = null
    private var cachedParent: View? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val parent = parentSupplier.invoke()
        return if (parent != null) {
            if (cachedParent != parent) {
                cachedParent = parent
                @Suppress("UNCHECKED_CAST")
                cachedView = parent.findViewById<View>(viewId) as T?
            }
            cachedView
        } else {
            cachedView = null
            cachedParent = null
            null
        }
    }
}
