/*
 * Handles a tap on the profile dialog's menu view: a followed room gets a bottom action sheet with
 * two entries, otherwise the join dialog opens and the profile dialog closes. Both sheet handlers
 * receive the fragment and the sheet, so either one can act on both.
 */
package app.telterix.ui

import android.view.View
import app.config13.ResourceUtils
import app.kv.DeviceUtils
import app.live.model2.ModuleEvents
import app.dialog3.BottomListDialog
import app.livedata.SafeLiveData
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.dialog.BottomListAction

class BottomMenuAction(private val fragment: ProfileInfoDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.roomInfo?.isFollowed == true) {
            // No sheet is shown while the host activity is finishing or destroyed, or while the
            // fragment is detached or being removed.
            if (DeviceUtils.isFinishOrDestroyed(fragment.activity) ||
                fragment.isDetached || fragment.isRemoving
            ) {
                return
            }
            val builder = BottomListDialog.BottomListDialogLauncher.show(fragment.activity, 0.7f)
            // The launcher can return null, and then no actions or dismiss handler are set.
            builder?.let {
                val actions = arrayListOf<BottomListAction>()
                actions.add(BottomListAction(ResourceUtils.getString(R.string.rd6),
                    canClick = SafeLiveData(true),
                    action = ConfirmLeaveHandler(fragment,it)
                ))
                
                actions.add(BottomListAction(ResourceUtils.getString(R.string.rd9),
                    canClick = SafeLiveData(true),
                    action = ConfirmQuitClickListener(fragment,it)
                ))

                it.actions = actions
                it.onDismissed = DismissSheetAction(it)
            }
        } else {
            JoinDialogFragment.JoinDialogLauncher.show(
                fragment.activity, fragment.getRoomId(), ModuleEvents.RoomInformation.value,
                fragment.isOwnerLazy, fragment.roomTypeLazy,
                fragment.modeTypeLazy
            )
            fragment.dismiss()
        }
    }

}
