/*
 * Supplies the status bar height for the view's context as a Float, read again on every call.
 */
package app.notify.ui

import app.player.util.CallSession
import jalsazo.camvideo.live.internal.widget.NotificationInnerView

class NotificationDensity(val view: NotificationInnerView) : () -> Float {
    override fun invoke(): Float = CallSession.getStatusBarHeight(view.context).toFloat()
}
