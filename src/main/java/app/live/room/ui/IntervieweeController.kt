package app.live.room.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.bus.AutoRegister
import app.config13.ClickUtils
import app.liveroom.audit.WebDialogHandler
import app.ui4.ViewUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.web.CommonWebUrlKt.getAnchorTaskUrl
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController

/**
 * The interviewee's (or anchor's) entry in a room of type three: the anchor task entry, which
 * opens the anchor task page for the room, as the task card does in the other rooms.
 */
@AutoRegister
class IntervieweeController(rootView: View, owner: LifecycleOwner) : BaseRoomController(rootView, owner) {

    var taskEntry: View? = null

    override fun bindView(view: View) {
        taskEntry = view.findViewById(R.id.hxo)
        with(ViewUtils) { taskEntry.setVisible() }
        ClickUtils.setThrottledClickListener(taskEntry) {
            ServiceLocator.get(WebDialogHandler::class.java).openUrl(
                activity,
                getAnchorTaskUrl(viewModel.roomType.value ?: -1, viewModel.getRoomLabel())
            )
        }
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    override fun onRelease() {
        taskEntry?.setOnClickListener(null)
    }
}
