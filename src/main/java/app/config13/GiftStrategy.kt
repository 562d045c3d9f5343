/*
 * Acts as a property delegate that caches a view found by id in a Fragment, which thisRef must be
 * for the cast to succeed.
 */
package app.config13

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

// Looks the view up again whenever the fragment's root view changes.
class GiftStrategy<T : View>(private val viewId:Int)  {

    private var cachedFragmentView: View? = null

    private var view: T? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val fragmentView = (thisRef as Fragment).view
        if (fragmentView == null) {
            // Clearing both while the fragment has no view drops references to the old hierarchy
            // and forces a fresh lookup on the next read.
            cachedFragmentView = null
            view = null
        } else {
            if (cachedFragmentView != fragmentView) {
                cachedFragmentView = fragmentView
                view = fragmentView.findViewById(viewId)
            }
        }
        return view
    }
}
