/*
 * Saves each new mic list on the controller's room info, logs its size, and then applies audio
 * state for every taken seat. For your own seat, the local mic follows that seat's sound flag.
 * Every taken seat's uid has its remote audio unmuted. A null or empty list is still saved, but
 * the loop is skipped.
 */
package app.live.anchorcover

import android.content.pm.PackageManager
import app.callbacks.IntLogHelper
import androidx.core.content.ContextCompat
import app.config13.Logger2
import app.core4.AppContext
import app.user3.UserManager
import jalsazo.camvideo.live.live.data.LiveMicUserInfo

class MicListUpdateHandler(val controller: LiveRoomController) : Function1<List<LiveMicUserInfo>?, Unit> {
    override fun invoke(micList: List<LiveMicUserInfo>?) {
        val info = controller.roomHolder?.roomInfo
        // Without a room holder or room info, the list is not saved and the logged size is null.
        if (info != null) {
            info.micList = micList
        }
        val defaultTag = Logger2.tag
        val tag = "xh" + "s-GlobalLiveController"
        val builder = StringBuilder().append("mi" + "c list ")
        IntLogHelper.appendAndLog(builder, controller.roomHolder?.roomInfo?.micList?.size, tag)
        if (!micList.isNullOrEmpty()) {
            for (mic in micList) {
                if (mic.isTaken()) {
                    if (UserManager.isMySelf(mic.uid)) {
                        if (!mic.isSoundOn()) {
                            controller.switchMic(false)
                        } else if (ContextCompat.checkSelfPermission(AppContext.application, "an" + "droid.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                            controller.switchMic(true)
                        }
                    }
                    LiveRoomController.muteRemoteAudio(mic.getUidNumber(), false)
                }
            }
        }
    }
}
