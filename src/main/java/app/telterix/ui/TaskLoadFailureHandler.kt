package app.telterix.ui

import app.config13.Logger2
import app.result.ErrorInfo
import app.kv.ViewUtils.setGoneIfHidden

/**
 * Handles a failed load of the fans club user tasks.
 * Actions (in order):
 *   1. Log error
 *   2. Dismiss the loading dialog
 *   3. setGoneIfHidden(divider, true)
 */
class TaskLoadFailureHandler(
    private val owner: FansDialogFragment
) : (ErrorInfo?) -> Unit {

    override fun invoke(error: ErrorInfo?) {
        Logger2.logError(FansDialogFragment.TAG, "ge"+"tFansClubUserTasks failed,$error")
        // Dismissed just as on the success path, so the loading dialog never stays open after
        // either outcome.
        owner.defaultDialog?.dismiss()
        val binding = owner.binding
        // The divider is hidden when loading fails.
        setGoneIfHidden(binding.divider, true)
    }
}
