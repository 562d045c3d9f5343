/*
 * Forwards a click to the view's child click listener as index 2, or does nothing.
 */
package app.evronex

import android.view.View
import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView

class EvroNexSwitchTwo(val view: EvroNexView) : (View) -> Unit {
    override fun invoke(clicked: View) {
        view.childClickListener?.onIndex(2)
    }
}
