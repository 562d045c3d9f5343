/*
 * Logs the score-progress countdown result; only when it finished does it post message 69633 with
 * 1 and set the pending user to solo live with no anchors and no countdown.
 */
package app.veldavex

import app.bus.EventBus as AppEventBus
import app.config13.Logger2 as Logger
import app.live.model.CustomCmdMessage
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo

internal class ScoreProgressFinishLambda(private val owner: PKScoreProgressFragment) :
    Function1<Boolean, Unit> {
  override fun invoke(finished: Boolean) {
    Logger.logInfo("Ro" + "omPKScoreProgressController", "co" + "untDownFinish=$finished")
    if (finished) {
      AppEventBus.post(CustomCmdMessage(69633, 1))
      owner.viewModel.pendingUser.setValue(PkRoomInfo(LiveMode.SOLO_LIVE, null, null, null))
    }
  }
}
