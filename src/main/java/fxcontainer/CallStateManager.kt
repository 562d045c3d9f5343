package fxcontainer

import android.util.SparseArray
import android.view.View

/** Holds a floating container's content view and finds the views inside it, keeping each one found. */
class CallStateManager(val itemView: View) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T? {
        val cached = views.get(id)
        if (cached != null) return cached as T
        val found = itemView.findViewById<T>(id) ?: return null
        views.put(id, found)
        return found
    }
}
