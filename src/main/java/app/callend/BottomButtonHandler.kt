/*
 * Handles the bottom button on the call-end screen by comparing the subtitle view's current text
 * with three string resources and acting on the first match. Every text match finishes the
 * activity. For one text it first relaunches CallEndActivity for a private-room settlement while
 * ChatStateManager reports busy; for another it then shows the charge dialog. When no text
 * matches, the fragment's canReturnToLive and isFromLiveRoom flags choose between going back to
 * live at once, asking for confirmation, or calling returnToLiveRoom.
 */
package app.callend

import android.view.View
import app.callreport.ChatStateManager
import app.main.activity.live.call.end.CallEndActivity
import app.config13.Logger2
import app.config13.ResourceUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.dialog3.ConfirmDialogs
import app.liveroom.audit.CallNavigator
import app.user2.SpecieSettleScene
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom

class BottomButtonHandler(private val fragment: CallEndFragment) : (View)->Unit
{
    override fun invoke(view: View)
    {
        val buttonText = fragment.binding.subtitleText.text
        val callEndText = ResourceUtils.getString3(R.string.r65)
        val okText = ResourceUtils.getString3(R.string.sdc)
        val chargeText = ResourceUtils.getString3(R.string.shd)

        // Branches are tried top to bottom, so a text match wins over the flags. For example, a
        // label equal to the okText resource finishes the activity even when canReturnToLive is
        // true.
        when {
            buttonText == callEndText -> {
                if (ChatStateManager.getInstance().isBusy.get()) {
                    CallEndActivity.CallEndLauncher.launch(
                        fragment.requireActivity(),
                        SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM,
                        ChatStateManager.getInstance().defaultScene,
                        FinishFrom.PrivateFinish.toString()
                    )
                    // Clearing busy after the launch means a second tap on the same label skips
                    // the relaunch and only finishes.
                    ChatStateManager.getInstance().isBusy.set(false)
                    Logger2.logInfo(
                        "Li" + "veCallEndV2Fragment",
                        "cl" + "ick private end"
                    )
                }
                fragment.requireActivity().finish()
            }
            buttonText == okText -> {
                fragment.requireActivity().finish()
            }
            buttonText == chargeText -> {
                fragment.requireActivity().finish()
                // The charge dialog is shown on the same activity right after finish is requested.
                ServiceLocator.get(CallNavigator::class.java).showChargeDialog(fragment.requireActivity())
            }
            fragment.canReturnToLive -> {
                if (fragment.isFromLiveRoom) {
                    fragment.onBackToLiveClick("cl" + "ick")
                } else {
                    Logger2.logInfo(
                        "Li" + "veCallEndV2Fragment",
                        "sh" + "owBackLiveSecondConfirmDialog"
                    )
                    // On confirm, ConfirmDialogAction calls onBackToLiveClick; on cancel,
                    // CancelDialogLogger only logs. The returned dialog is stored in
                    // fragment.dialog.
                    fragment.dialog = ConfirmDialogs.showConfirmDialog(
                        fragment.requireActivity(),
                        ResourceUtils.getString3(R.string.r39),
                        ResourceUtils.getString3(R.string.mvs),
                        ConfirmDialogAction(fragment),
                        0,
                        8388611,
                        CancelDialogLogger,
                        608
                    )
                }
            }
            else -> {
                // This is reached only when no text matched and canReturnToLive is false.
                fragment.returnToLiveRoom()
            }
        }
    }
}
