/*
 * Click handler that opens the super win game list rule URL in WebPageActivity, passing true as
 * the launcher's third argument.
 */
package app.telnerix.ui

import android.view.View
import jalsazo.camvideo.live.lib_commons.model.CommonConstantsKt

class SuperWinRuleClickListener(private val host: WebPageActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        WebPageActivity.Launcher.start(host, CommonConstantsKt.getSUPER_WIN_GAME_LIST_RULE_URL(), true)
    }
}
