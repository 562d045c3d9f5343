package app.dialog6

import app.config13.Logger2
import app.config13.ToastUtil
import app.result.ErrorInfo

/**
 * Failure of the game-bonus claim that [SaveClickListener] starts: the error is logged and its
 * message, when there is one, is shown as a toast. The receive dialog stays open, so the claim can
 * be tried again.
 */
class LoadErrorObserver(val dialog: PlayGameRewardDialog) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        Logger2.logError("zU", "receiveGameBonus error: code=" + error.code + " message=" + error.message)
        val message = error.message
        if (!message.isNullOrEmpty()) {
            ToastUtil.showShort(message)
        }
    }
}
