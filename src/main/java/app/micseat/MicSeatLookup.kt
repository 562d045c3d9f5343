package app.micseat

import app.user3.UserManager
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * The signed-in user's own mic seat: searched in micUserList when given, else in the room's mic
 * list (LiveRoomInfo.findMicUser); null when the user holds no seat or is not signed in.
 */
fun UserManager.findSelfMicUser(roomInfo: LiveRoomInfo, micUserList: List<LiveMicUserInfo>? = null): LiveMicUserInfo? =
    roomInfo.findMicUser(getUid(), micUserList)
