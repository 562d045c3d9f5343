package app.viewmodel

import app.config13.Logger
import app.result.ErrorInfo

/**
 * Error observer of the super-win invite's share request (JoinRequestObserver): writes the
 * failure's code and message to the log. The toast for the error comes from LoadingDialogHelper.
 */
object MatchWallAdapter : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        Logger.logError("Su" + "perWinInvite", "share failed: code=" + error.code + " message=" + error.message)
    }
}
