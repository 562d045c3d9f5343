/*
 * Error callback that marks the lucky loader for refresh and ignores the error details.
 */
package app.profile2

import app.result.ErrorInfo

class RefreshFlagAction(
        val luckyViewModel: LuckyViewModel
) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        luckyViewModel.luckyLoader.refreshFlag = true
    }
}
