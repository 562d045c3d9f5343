/*
 * Result callback for the feedback screen: it dismisses the dialog held in contextLazy, then shows
 * the sk4 toast on success and sk3 otherwise.
 */
package app.ui3

import android.app.Dialog
import app.anchor.income.FeedbackActivity
import app.config13.ToastUtil
import jalsazo.camvideo.live.R

class DismissDialogResultHandler(
    private val activity: FeedbackActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val g = activity

        (g.contextLazy as Dialog).dismiss()
        ToastUtil.showShort(
            g.getString(if (success) R.string.sk4 else R.string.sk3)
        )
    }
}
