/*
 * Closes the fragment's loading dialog when a live-room deep-link flow reports an error.
 */
package app.dailytask.ui2

import app.result.ErrorInfo

class PopupDismissCallback(private val fragment: DailyTaskFragment):Function1<ErrorInfo?,Unit>{
    override fun invoke(p1: ErrorInfo?) {
        fragment.loadingDialog?.dismiss()
    }
}
