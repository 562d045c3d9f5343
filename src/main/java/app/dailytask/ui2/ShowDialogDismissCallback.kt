/*
 * Closes the loading dialog when a reward claim flow reports an error, ignoring the error itself.
 */
package app.dailytask.ui2

import app.result.ErrorInfo

class ShowDialogDismissCallback (private val fragment: DailyTaskFragment):Function1<ErrorInfo?,Unit>{

    override fun invoke(p1: ErrorInfo?) {
        fragment.loadingDialog?.dismiss()

    }
}
