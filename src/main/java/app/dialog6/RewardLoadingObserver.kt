package app.dialog6

import app.config13.Logger2
import app.result.LiveDataWrapper

/** Logs the load state of the reward info request that [PlayGameRewardDialog.openRewardDialog] starts. */
object RewardLoadingObserver : (LiveDataWrapper.Status) -> Unit {
    override fun invoke(status: LiveDataWrapper.Status) {
        Logger2.logDebug("zU", "reward info state: $status")
    }
}
