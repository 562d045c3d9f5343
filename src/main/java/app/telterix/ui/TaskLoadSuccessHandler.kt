package app.telterix.ui

import app.config13.Logger2
import app.live.model2.ClubUserTaskInfo

/**
 * Handles a successful load of the fans club user tasks.
 *   1. Dismiss the loading dialog
 *   2. If taskData is non-null, call bindData(taskData) to rebuild UI
 *   3. If bindData throws → log error
 */
class TaskLoadSuccessHandler(
    private val owner: FansDialogFragment
) : (ClubUserTaskInfo?) -> Unit {

    override fun invoke(taskData: ClubUserTaskInfo?) {
        Logger2.logInfo(FansDialogFragment.TAG, "ge"+"tFansClubUserTasks success")
        // Runs before the null check, so the loading dialog closes even when taskData is null or
        // binding fails.
        owner.defaultDialog?.dismiss()
        if (taskData != null) {
            // A failure in bindData is logged together with the data and not rethrown. The UI may
            // be left partly updated.
            try {
                FansDialogFragment.bindData(owner, taskData)
            } catch (e: Exception) {
                Logger2.logError(
                    FansDialogFragment.TAG,
                    "up"+"dateTaskUiByData failed,$taskData"
                )
            }
        }
    }
}
