/*
 * Applies a newly received LiveRoomInfo to the live room screen, and as a (LiveRoomInfo) -> Unit
 * it can be passed wherever such a callback is expected. Each call sets the mode and owner state,
 * then copies the room ids, token and types into roomParams and its LiveChannelInfo. It then
 * rebuilds the anchor info, fills RoomReporter's shared fields and finally sets container
 * visibility. roomParams must be non-null before invoke, because every access uses !!.
 */
package app.live.ui

import app.config13.Logger2
import app.live3.RoomReporter
import app.strings.StringDecoder
import app.text.FieldAppender
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.live.data.RoomAnchorInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

class RoomInfoUpdater(private val viewModel: LiveRoomActivity) : (LiveRoomInfo)-> Unit {
    override fun invoke(roomInfo: LiveRoomInfo) {
        viewModel.setCurrentMode(roomInfo.roomType)
        // A room with no anchor yields an empty uid, which is still posted and stored.
        val anchorUid = roomInfo.anchorInfo?.anchorUid.orEmpty()
        viewModel.roomViewModel.ownerId.postValue(anchorUid)
        viewModel.roomViewModel.isSelfOnMic.postValue(roomInfo.anchorInfo?.isBusyStatus() == true)
        viewModel.roomParams!!.anchorUid = anchorUid
        viewModel.roomParams!!.roomType = roomInfo.roomType
        viewModel.roomParams!!.modeType = roomInfo.modeType
        // An existing channel info is kept and updated in place. Otherwise a new one is built with
        // the same fields.
        if (viewModel.roomParams!!.liveChannelInfo != null) {
            viewModel.roomParams!!.liveChannelInfo?.let {
                it.liveId = roomInfo.liveId
                it.roomId = roomInfo.roomId
                it.token = roomInfo.token
                it.uid = UserManager.getUserIdInt()
                it.roomType = roomInfo.roomType
                // Falls back to 0 when the room has no anchor info.
                it.anchorUid = roomInfo.anchorInfo?.getAnchorUidInt() ?: 0
            }
        } else {
            viewModel.roomParams!!.liveChannelInfo = LiveChannelInfo().apply {
                liveId = roomInfo.liveId
                roomId = roomInfo.roomId
                roomType = roomInfo.roomType
                token = roomInfo.token
                uid = UserManager.getUserIdInt()
                this.anchorUid = roomInfo.anchorInfo?.getAnchorUidInt() ?: 0
            }
        }
        viewModel.roomParams!!.liveChannelInfo?.uid = UserManager.getUserIdInt()
        Logger2.logDebug(StringDecoder.decode("-observerDatadq"), StringDecoder.decode("seLive liveChannelInfo=ba") + viewModel.roomParams!!.liveChannelInfo)

        // Replaced only when anchor info is present. Otherwise the previous anchorInfo stays.
        roomInfo.anchorInfo?.let {
            viewModel.roomParams!!.anchorInfo = RoomAnchorInfo(
                it.anchorUid,
                roomInfo.profileInfo?.title,
                roomInfo.profileInfo?.cover,
                roomInfo.isFollowing,
                it.userStatus,
                it.anchorLevel,
                roomInfo.ownerRole,
                it.avatarFrame)
        }

        RoomReporter.roomId = roomInfo.roomId ?: StringDecoder.decode("")
        RoomReporter.liveId = roomInfo.liveId ?: StringDecoder.decode("")

        RoomReporter.pageMode = roomInfo.modeType
        RoomReporter.anchorUid = roomInfo.anchorInfo?.anchorUid
        // Built from RoomReporter after the assignments above, so the log shows the values just
        // stored.
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("-updateBaseRoomParams dq"))
        FieldAppender.appendValue(builder, RoomReporter.roomId, "nchorUid=,a")
        Logger2.logInfo("LiveRoomInfo", builder.append(RoomReporter.anchorUid).toString())

        // Room type 1 always hides the containers. Any other type shows them only outside video
        // mode, so type 2 with isVideoMode false gives true.
        val fullPlayerAndOverlayContainerVisible = if (roomInfo.roomType != 1) {
            !viewModel.roomParams!!.isVideoMode
        } else {
            false
        }
        viewModel.setContainersVisible(fullPlayerAndOverlayContainerVisible)
    }
}
