package fxutil

import android.view.View
import android.view.ViewGroup

object ViewAttacher {
    /** Adds [view] to [parent] (off any earlier parent first), with [params] when given. */
    @JvmStatic
    fun attach(parent: ViewGroup, view: View, params: ViewGroup.LayoutParams?) {
        (view.parent as? ViewGroup)?.removeView(view)
        if (params != null) parent.addView(view, params) else parent.addView(view)
    }
}
