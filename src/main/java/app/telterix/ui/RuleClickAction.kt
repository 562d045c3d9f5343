/*
 * Opens the URL from getFANS_CLUE_RULE_URL through the WebDialogHandler that ServiceLocator
 * returns. It does nothing when the fragment's activity is finishing or destroyed.
 */
package app.telterix.ui

import android.view.View
import app.kv.DeviceUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.liveroom.audit.WebDialogHandler
import jalsazo.camvideo.live.lib_commons.model.CommonConstantsKt

class RuleClickAction(private val fragment: FansDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (DeviceUtils.isFinishOrDestroyed(fragment.activity)) {
            return
        }
        ServiceLocator.get(WebDialogHandler::class.java).openUrl(
            fragment.requireActivity(),
            CommonConstantsKt.getFANS_CLUE_RULE_URL()
        )
    }
}
