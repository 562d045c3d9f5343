/*
 * Shows the rank guide dialog from the game lobby when the guide info allows it, then records in
 * KvStore that the guide was shown.
 */
package app.game.entrance

import app.dialog6.RankGuideDialog
import app.kv.KvStore
import jalsazo.camvideo.live.lib_commons.model.GameRankGuideInfo

class RankGuideShownHandler(private val fragment: GameWallFragment2) : (GameRankGuideInfo?) -> Unit {
    override fun invoke(info: GameRankGuideInfo?) {
        // Null info, or an isShow that is false or null, does nothing, so the flag is written only
        // after a show.
        if (info?.isShow == true) {
            RankGuideDialog.showRankGuide(
                fragment.requireActivity(),
                info,
                "ga" + "me_lobby"
            )
            KvStore.putBoolean3("sh" + "owed_game_rank_guide", true)
        }
    }
}
