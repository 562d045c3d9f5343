/*
 * Reacts to rank-guide info. When the info is null or isShow is false, it returns. Otherwise,
 * based on the activity check, it shows RankGuideDialog under a fixed source label and then stores
 * a true flag.
 */
package app.live.partygame

import app.dialog6.RankGuideDialog
import app.kv.DeviceUtils
import app.kv.KvStore
import jalsazo.camvideo.live.lib_commons.model.GameRankGuideInfo

/**
 * Shows the rank guide dialog and stores that it was shown.
 */
class GameRankGuideLambda(
    val host: GameCenterFragment
) : (GameRankGuideInfo?) -> Unit {
    override fun invoke(rankGuideInfo: GameRankGuideInfo?) {
        if (rankGuideInfo == null || !rankGuideInfo.isShow) return
        if (!DeviceUtils.isActivityValid(host.activity)) {
            RankGuideDialog.showRankGuide(
                host.activity,
                rankGuideInfo,
                "ga" + "me_party_room"
            )
            // Written only in the same branch as the dialog call.
            KvStore.putValue(true, "sh" + "owed_game_rank_guide")
        }
    }
}
