package app.ui3

import android.app.Dialog
import app.anchor.income.FeedbackActivity

/**
 * Takes the feedback submit result (the view model's loadingFlag): the loading dialog closes either
 * way, and a submit that went through closes the feedback screen. A failed submit has already shown
 * the server's message, so the screen stays open for another try.
 */
class StatusResultHandler(
    private val activity: FeedbackActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        (activity.contextLazy as Dialog).dismiss()
        if (success) {
            activity.finish()
        }
    }
}
