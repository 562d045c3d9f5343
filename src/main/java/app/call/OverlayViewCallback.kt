package app.call

import android.view.View

/** Told by an overlay window of the content view it created; keeps that view for its owner. */
class OverlayViewCallback {
    /** The overlay's content view, once created. */
    var createdView: View? = null
        private set

    fun onViewCreated(view: View) {
        createdView = view
    }
}
