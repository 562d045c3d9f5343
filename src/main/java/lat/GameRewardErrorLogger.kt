package lat

import app.config13.Logger2
import app.result.ErrorInfo

/**
 * Logs a failed game-reward (game bonus) request; PlayGameRewardPresenter observes the request's
 * errors with it and shows nothing else on failure.
 */
object GameRewardErrorLogger : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        Logger2.logError("PlayGameRewardPresenter", "getGameBonusInfo error " + error.code + " " + error.message)
    }
}
