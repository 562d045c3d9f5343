package app.photowall2

import android.view.View

/**
 * Click on the home screen's random-match overlay: the overlay takes the tap itself, so it never
 * reaches the wall pages beneath it; nothing else is done.
 */
object OverlayClickAction : (View) -> Unit {
    override fun invoke(view: View) {
    }
}
