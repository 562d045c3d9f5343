/*
 * Handles a gem box result that has a round. It schedules GemBoxCheckTask on the controller's root
 * view one second later. It then sends an analytics event with the box type, room type, active
 * game id and room name. A null result, or one without a round, does nothing.
 */
package app.live.anchorcover

import app.analytics4.EventLogger
import app.live.model2.GemBoxInfo
import app.strings.StringDecoder
import app.analytics4.EventLogger as EventParams
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

class RewardReportCallback(
    private val owner: GemBoxController,
    private val roomInfo: LiveRoomInfo
) : Function1<GemBoxInfo?, Unit> {
    override fun invoke(info: GemBoxInfo?) {
        if (info != null && info.isHasRound()) {
            val controller = this.owner
            val host = controller.rootView
            val delay = 1000L
            // The first-open check runs later on the UI thread, not inside this callback.
            host.postDelayed(GemBoxCheckTask(controller, this.roomInfo), delay)
            val key = "sh" + "ow"
            val round = info.getRound()
            // If getRound returns null, the safe call yields null and toString gives the text
            // "null" instead of throwing.
            val boxType = round?.boxType.toString()
            val roomType = this.roomInfo.roomType.toString()
            val gameId = controller.viewModel.getActiveGameId()
            val roomName = controller.viewModel.getRoomName()
            val logger = EventLogger(StringDecoder.decode("ve_treasure_rewardli"))
            EventParams.putPair("pety", logger, key, "x_typebo", boxType)
            EventParams.putPair("om_typero", logger, roomType, "om_game_idro", gameId)
            logger.putParam(StringDecoder.decode("ve_idli"), roomName)
            logger.sendDefault()
        }
    }
}
