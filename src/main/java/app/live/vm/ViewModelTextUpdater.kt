/*
 * For non-null task info, writes the formatted title (empty when there is no profile) to
 * startLiveResult and the rc0-formatted member count to errorStatus. Null input leaves both
 * untouched.
 */
package app.live.vm

import app.config13.ResourceUtils
import app.live.model2.RoomTaskInfo
import jalsazo.camvideo.live.R

class ViewModelTextUpdater(private val owner: LiveRoomViewModel) : Function1<RoomTaskInfo?, Unit> {

    override fun invoke(it: RoomTaskInfo?) {
        it?.let { taskInfo ->
            owner.startLiveResult.setValue(
                ResourceUtils.getFormattedString(
                    R.string.rcr,
                    taskInfo.profile?.title ?: ""
                )
            )
            owner.errorStatus.setValue(
                ResourceUtils.getFormattedString(
                    R.string.rc0,
                    taskInfo.memberCount
                )
            )
        }
    }

}
