/*
 * Puts a RankSettleInfo model into the controller's gameRankView; returns null and binds nothing
 * when that view is not a GameRankFloatAnimView.
 */
package live.room.ui

import app.live.model2.RankSettleInfo
import jalsazo.camvideo.live.live.view.GameRankFloatAnimView

internal class GameRankBindAction(
    private val state: FloatAnimController,
    private val model: Any,
) : () -> Unit? {

    override fun invoke(): Unit? {
        val rankView = state.gameRankView as? GameRankFloatAnimView
        return rankView?.let {
            it.data = (model as RankSettleInfo)
        }
    }
}
