/*
 * Shows the rank guide dialog for non-null info with isShow set while the presenter's activity is
 * not destroyed, then stores the flag LiveGameDialogPresenter checks, so the guide is not
 * requested again.
 */
package app.live.partygame

import app.dialog6.RankGuideDialog
import app.kv.DeviceUtils
import app.kv.KvStore
import jalsazo.camvideo.live.lib_commons.model.GameRankGuideInfo

class RankGuideShowAction(val presenter: LiveGameDialogPresenter) : ((GameRankGuideInfo?) -> Unit) {

    override fun invoke(rankGuide: GameRankGuideInfo?) {
        if (rankGuide != null && rankGuide.isShow) {
            if (!DeviceUtils.isDestroyed(presenter.activity)) {
                RankGuideDialog.showRankGuide(presenter.activity, rankGuide, "ga" + "melive")
                KvStore.put(true, "sh" + "owed_game_rank_guide")
            }
        }
    }
}
