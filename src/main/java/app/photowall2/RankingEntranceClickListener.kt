/*
 * Opens the server rankings web page when a view in a HomeFragment is tapped, then logs one
 * analytics event with three added parameters.
 */
package app.photowall2

import android.view.View
import app.analytics4.EventLogger
import app.telnerix.ui.WebPageActivity
import app.analytics4.EventLogger as EventTracker
import app.util3.AppUtils
import app.util3.StringDecoder

class RankingEntranceClickListener(private val fragment: HomeFragment) :
    Function1<View, Unit> {

    override fun invoke(view: View) {
        // A detached fragment has no activity, so nothing opens and no event is sent.
        val context = fragment.activity ?: return
        WebPageActivity.Launcher.start(context, WebPageActivity.SERVER_RANKINGS_URL, false)

        val action = "cl" + "ick"
        val rotated = AppUtils.rotateString()
        val from = "li" + "ve_list"
        EventLogger(StringDecoder.decode("atform_ranking_entrancepl"))
            .apply {
                // putParams receives the new logger as this.
                EventTracker.putParams("ent_actionev", this, action, "lero", rotated)
                putParam(StringDecoder.decode("omfr"), from)
            }
            .sendDefault()
    }
}
