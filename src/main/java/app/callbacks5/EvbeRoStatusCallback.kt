/*
 * Opens a live room from the user info screen when a non-null status arrives and ChatStateManager
 * is not busy. Null input or a busy state does nothing. If the anchor is the current user,
 * openLiveRoom opens their own room. Otherwise a UserInfo built from the anchor uid and live id
 * starts a viewer session for the given room type.
 */
package app.callbacks5

import app.live.user.UserInfoActivity
import app.user3.UserManager
import app.callreport.ChatStateManager
import app.liveroom.audit.LiveRoomHost
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.user.EvbeRoStatusInfo

class EvbeRoStatusCallback(val room: UserInfoActivity) : Function1<EvbeRoStatusInfo?, Unit> {

    override fun invoke(p: EvbeRoStatusInfo?) {
        if (p != null) {
            // The whole callback is skipped while the busy flag is set, so nothing opens during
            // that state.
            if (!ChatStateManager.getInstance().isBusy.get()) {
                if (UserManager.isMySelf(p.anchorUid)) {
                    val liveRoomHost: LiveRoomHost = ServiceLocator.get(LiveRoomHost::class.java)
                    val p1: UserInfoActivity = room
                    val from: String = "fr" + "om_user_info"
                    val userInfo: UserProperties? = room.userInfo
                    // The last argument is false when the screen has no userInfo loaded yet.
                    liveRoomHost.openLiveRoom(p1, from, userInfo != null && userInfo.isUser)
                } else {
                    val liveRoomHost2: LiveRoomHost = ServiceLocator.get(LiveRoomHost::class.java)
                    val p12: UserInfoActivity = room
                    val info: UserInfo = UserInfo()
                    val anchorUid: String? = p.anchorUid
                    // A null uid or liveId becomes an empty string before it is handed to
                    // startLiveDefault.
                    info.uid = anchorUid ?: ""
                    val liveId: String? = p.liveId
                    info.liveId = liveId ?: ""
                    LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(liveRoomHost2, p12, info, "fr" + "om_user_info", p.roomType, null, 0, null, null, null, 496)
                }
            }
        }
    }
}
