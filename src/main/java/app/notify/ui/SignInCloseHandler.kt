/*
 * Forwards a click to the enter view's close callback; nothing happens when none is set.
 */
package app.notify.ui

import android.view.View
import jalsazo.camvideo.live.internal.widget.SignInEnterView

class SignInCloseHandler(val enterView: SignInEnterView) : (View) -> Unit {
    override fun invoke(clicked: View) {
        enterView.inCloseClick?.invoke()
    }
}
