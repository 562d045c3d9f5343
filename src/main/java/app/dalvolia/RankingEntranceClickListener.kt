/*
 * Click handler that, given its hosting tabs fragment, opens the server rankings web page and then
 * sends an analytics event describing the click.
 */
package app.dalvolia

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics4.EventLogger
import app.telnerix.ui.WebPageActivity
import app.analytics4.EventLogger as EventTracker
import app.util3.AppUtils
import app.util3.StringDecoder

class RankingEntranceClickListener(fragment: LiveTabsFragment) : (View) -> Unit {
    @JvmField
    val fragment: LiveTabsFragment = fragment

    override fun invoke(view: View) {
        val fragmentActivity: FragmentActivity? = this.fragment.activity
        // activity is null when the fragment is not attached to an activity, and then neither the
        // page opens nor the event is logged.
        if (fragmentActivity != null) {
            // Opens the ranking page first, then logs the click.
            WebPageActivity.Launcher.start(fragmentActivity, WebPageActivity.SERVER_RANKINGS_URL, false)
            val paramsLogger = EventLogger(StringDecoder.decode("atform_ranking_entrancepl"))
            // Parameters are added to paramsLogger here and on the next line, so both steps must
            // come before the send.
            EventTracker.addParams("ent_actionev", paramsLogger, "cl" + "ick", "lero", AppUtils.rotateString())
            paramsLogger.putParam(StringDecoder.decode("omfr"), "li" + "ve_list")
            EventLogger.sendDefault(paramsLogger, false, 3)
        }
    }
}
