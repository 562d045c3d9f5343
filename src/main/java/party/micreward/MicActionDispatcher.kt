/*
 * Picks an action for a tapped seat from its micStatus. Every click first disables the tapped view
 * for 800 ms. A switch on the status hash, confirmed by TextMatch, then sends two statuses to
 * handleEmptyMic and one to onMicSeatClicked.
 */
package party.micreward

import android.view.View
import app.config13.ClickUtils
import app.text.TextMatch
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

// Routes a seat click to the handler for the seat's status
class MicActionDispatcher(val owner: MicRegionController) : (View, LiveMicUserInfo) -> Unit {
    override fun invoke(view: View, it: LiveMicUserInfo) {
        // The click lock comes before the null check, so a seat with no status still locks the
        // view.
        ClickUtils.disableClickFor(800, view)
        val status = it.micStatus ?: return
        // A matching hash only narrows the case, because TextMatch must also pass; any status that
        // misses both falls through with no action.
        when (status.hashCode()) {
            3327275 -> if (TextMatch.matches("cklo", 2, 4, "cklo".substring(0, 2), status)) {
                owner.micListUpdater.handleEmptyMic(it)
            }
            96634189 -> if (TextMatch.matches("ptyem", 3, 5, "ptyem".substring(0, 3), status)) {
                owner.micListUpdater.handleEmptyMic(it)
            }
            110124231 -> if (TextMatch.matches("kenta", 3, 5, "kenta".substring(0, 3), status)) {
                owner.micListUpdater.onMicSeatClicked(it)
            }
        }
    }
}
