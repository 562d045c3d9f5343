/*
 * When invoked, shows a confirmation toast and clears the share flag on one listed user. It then
 * asks the adapter to redraw only that user's row and sends one analytics event. The event carries
 * the room's tab type name, the room id, the room number, the chat id and the mode value.
 */
package app.liveroom.ui

import app.analytics4.EventLogger
import app.live.model2.ChatTabType
import app.live.model2.UserProfile2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import textcodec.TextDecoder
import app.config13.ToastUtil

class ShareRoomAction(
    private val data: UserProfile2,
    private val adapter: RoomUserAdapter,
    private val position: Int,
    private val roomInfo: ChatTabType,
    private val roomNum: Int,
    private val viewModel: ChatTabFragment,
    private val roomMode: RoomModeType,
    private val roomId: String
) : Function1<String?, Unit> {

    override fun invoke(type: String?) {
        ToastUtil.showShortRes(R.string.r45)
        // clearCanShare must come before notifyItemChanged so that the rebound row reflects the
        // cleared flag, and position must still point at this user or a different row is redrawn.
        data.clearCanShare()
        adapter.notifyItemChanged(position)
        val typeRoom = roomInfo.typeName
        // roomNum and the mode's value are turned into strings before they are logged.
        val numRoom = roomNum.toString()
        val chat =
            viewModel.chatViewModel.chatId
        val mode = roomMode.value.toString()
        val logger = EventLogger(TextDecoder.decode("are_roomsh"))
        logger.putParam(TextDecoder.decode("ent_actionev"), TextDecoder.decode("ickcl"))
        logger.putParam(TextDecoder.decode("stli"), typeRoom)
        logger.putParam(TextDecoder.decode("lero"), roomId)
        logger.putParam(TextDecoder.decode("om_typero"), numRoom)
        logger.putParam(TextDecoder.decode("om_idro"), chat)
        logger.putParam(TextDecoder.decode("de_typemo"), mode)
        logger.sendDefault()
    }


}
