package app.telterix.ui

import android.view.View
import app.config13.ResourceUtils
import app.kv.DeviceUtils
import app.live.model2.ModuleEvents
import app.dialog3.BottomListDialog
import app.state.StateValue
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction

class BottomMenuAction(private val fragment: LivingInfoRequest) : (View) -> Unit {
    override fun invoke(view: View) {
        // Followed users get the two-item menu. Everyone else is sent to the join dialog.
        if (fragment.liveInfo?.isFollowed() == true) {
            // No sheet opens once the host is going away, so its handlers never run against a dead
            // fragment.
            if (DeviceUtils.isFinishOrDestroyed(fragment.activity) ||
                fragment.isDetached || fragment.isRemoving
            ) {
                return
            }
            val builder = BottomListDialog.show(fragment.activity, 0.7f)
            // show can return null, for example with no usable activity, and then no menu is
            // built.
            builder?.let {
                val actions = arrayListOf<BottomListAction>()
                actions.add(BottomListAction(ResourceUtils.getString(R.string.rd6),
                    enabled = StateValue(true),
                    onClick = ShowRankClickHandler(fragment,it)
                ))
                
                actions.add(BottomListAction(ResourceUtils.getString(R.string.rd9),
                    enabled = StateValue(true),
                    onClick = ConfirmLeaveHandler(fragment,it)
                ))

                it.actions = actions
                it.dismissAction = DismissSheetAction(it)
            }
        } else {
            JoinDialogFragment.Opener.show(
                fragment.activity, fragment.roomId, ModuleEvents.RoomInformation.eventName,
                fragment.liveSoloType2, fragment.connectType,
                fragment.battleType
            )
            // This dialog closes after the join dialog is requested so the two do not stack.
            fragment.dismiss()
        }
    }

}
