package app.telterix.ui

import android.view.View
import app.kv.DeviceUtils
import app.service.ServiceRegistry
import app.web.IWebDialog
import jalsazo.camvideo.live.lib_commons.model.FANS_CLUE_RULE_URL

class RuleClickAction(private val fragment: FansDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // A finishing activity is skipped before requireActivity, which would throw if the
        // fragment were detached.
        if (DeviceUtils.isFinishOrDestroyed(fragment.activity)) {
            return
        }
        (ServiceRegistry.get(IWebDialog::class.java) as IWebDialog).openUrl(
            fragment.requireActivity(),
            FANS_CLUE_RULE_URL
        )
    }
}
