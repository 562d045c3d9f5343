package app.live.ui

import jalsazo.camvideo.live.live.data.RoomAnchorInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * Nhận LiveRoomInfo từ ViewModel:
 * - Cập nhật anchorUid và thông tin anchor trong roomParams của fragment.
 * - Chuyển LiveRoomInfo cho fragment xử lý tiếp.
 */
class RoomInfoHandler(@JvmField val fragment: BasePrivateRoomFragment) : (LiveRoomInfo?) -> Unit {
    override operator fun invoke(roomInfo: LiveRoomInfo?) {
        // Updates that arrive while the fragment is detached are dropped entirely, including the
        // onLiveRoomInfo callback.
        if (!fragment.isAdded) return

        if (roomInfo != null) {
            // A missing anchor yields an empty uid. This overwrites any earlier uid instead of
            // keeping it.
            val newAnchorUid = roomInfo.getAnchorInfo()?.getAnchorUid() ?: ""

            // Update UserUid in roomParams
            fragment.roomParams?.setAnchorUid(newAnchorUid)

            // Anchor info is replaced only when the room info carries an anchor. Title and cover
            // may be null when no profile is present.
            roomInfo.getAnchorInfo()?.let { info ->
                fragment.roomParams?.setAnchorInfo(
                    RoomAnchorInfo(
                        info.getAnchorUid(),
                        roomInfo.getProfileInfo()?.getTitle(),
                        roomInfo.getProfileInfo()?.getCover(),
                        roomInfo.isFollowing(),
                        info.getUserStatus(),
                        info.getAnchorLevel(),
                        roomInfo.getOwnerRole(),
                        info.getAvatarFrame()
                    )
                )
            }
        }

        // The fragment is called even for null room info, so it must handle null.
        fragment.onLiveRoomInfo(roomInfo)
    }
}
