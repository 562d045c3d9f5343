/*
 * Takes a message id and a MicGameWonTipsView, and acts only if the view reports that it is
 * playing. In that case it logs the id, hides the view, and then cancels and detaches any
 * animation on contentRow. Arguments of the wrong type throw on the casts.
 */
package party.micreward

import android.view.View
import android.view.animation.Animation
import app.config13.Logger
import app.dispatch.LogFormatter as FieldWriters
import kotlin.jvm.internal.Lambda
import jalsazo.camvideo.live.live.view.MicGameWonTipsView

object StopWonTipsAnimation : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val msgId = (p1 as Number).toInt()
        val view = p2 as MicGameWonTipsView
        if (view.isPlaying()) {
            val logTag = Logger.logTag
            val log = "Ro" + "omPartyMicRewardController"
            FieldWriters.logIndexed("cl", "earAnim stopAnimation key=", StringBuilder(), msgId, log)
            view.visibility = View.GONE
            val contentRow: View = view.contentRow
            val animation: Animation? = contentRow.animation
            if (animation != null) {
                // Removing the listener before cancel() keeps the cancellation from calling back
                // into it.
                animation.setAnimationListener(null)
            }
            val animation2: Animation? = contentRow.animation
            if (animation2 != null) {
                animation2.cancel()
            }
            // Clearing the reference leaves no finished animation on contentRow.
            contentRow.animation = null
        }
    }
}
