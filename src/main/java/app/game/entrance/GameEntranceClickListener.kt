/*
 * Handles a tap on the game entrance by opening the server rankings web page and then logging an
 * analytics click event. It is a plain (View) -> Unit function, so it can be passed wherever such
 * a click callback is accepted.
 */
package app.game.entrance

import android.view.View
import app.analytics4.EventLogger
import app.codec.StringDecoder
import app.telnerix.ui.WebPageActivity
import app.analytics4.EventLogger as EventParams
import app.util3.AppUtils
import jalsazo.camvideo.live.internal.fragment.game.GameWallHostFragment

class GameEntranceClickListener(
    private val fragment: GameWallHostFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // If the fragment is detached, activity is null and neither the page nor the event is
        // sent.
        val activity = fragment.activity ?: return
        WebPageActivity.Launcher.start(activity, WebPageActivity.SERVER_RANKINGS_URL, false)
        val click = "cl" + "ick"
        val extra = AppUtils.rotateString()
        val page = "ga" + "me_list"
        val event = EventLogger(StringDecoder.decode("atform_ranking_entrancepl"))
        EventParams.putPair("ent_actionev", event, click, "lero", extra)
        event.put(StringDecoder.decode("omfr"), page)
        event.sendDefault()
    }
}
