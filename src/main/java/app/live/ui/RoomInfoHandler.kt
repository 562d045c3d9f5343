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
            val newAnchorUid = roomInfo.anchorInfo?.anchorUid ?: ""

            // Update UserUid in roomParams
            fragment.roomParams?.setAnchorUid(newAnchorUid)

            // Anchor info is replaced only when the room info carries an anchor. Title and cover
            // may be null when no profile is present.
            roomInfo.anchorInfo?.let { info ->
                fragment.roomParams?.setAnchorInfo(
                    RoomAnchorInfo(
                        info.anchorUid,
                        roomInfo.profileInfo?.title,
                        roomInfo.profileInfo?.cover,
                        roomInfo.isFollowing,
                        info.userStatus,
                        info.anchorLevel,
                        roomInfo.ownerRole,
                        info.avatarFrame
                    )
                )
            }
        }

        // The fragment is called even for null room info, so it must handle null.
        fragment.onLiveRoomInfo(roomInfo)
    }
}
