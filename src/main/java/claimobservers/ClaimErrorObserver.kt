package claimobservers

import app.config13.ToastUtil
import app.result.ErrorInfo
import jalsazo.camvideo.live.internal.dialog.guide.FreeCardGuideDialog

/**
 * A retried free card claim failed: the dialog stays open for another try and the error's message
 * is shown.
 */
class ClaimErrorObserver(private val dialog: FreeCardGuideDialog) : (ErrorInfo?) -> Unit {
    override fun invoke(error: ErrorInfo?) {
        dialog.loading = false
        error?.message?.takeIf { it.isNotEmpty() }?.let { ToastUtil.showShort(it) }
    }
}
