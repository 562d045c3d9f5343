/*
 * Serves as one click listener type for many screens, where actionId selects both the type that
 * target is cast to and the action taken on click. Most branches close or dismiss a screen. The
 * others open screens, log an analytics event or flip a view-model flag. Id 4, and any id above 10
 * or below 0, falls through to the else branch, which treats target as a ChatFragment.
 */
package app.ui2

import account.login.ui.WebViewActivity
import android.app.Dialog
import android.content.Intent
import android.view.View
import anchor.contacts.ChatTabsFragment
import app.analytics4.EventLogger
import app.bag.tabs.BagTabsFragment
import app.base3.LtrDialog
import app.chat2.FlowingTopController
import app.chat2.ReportActions
import app.chat3.ChatFragment
import app.dialog4.IMMessageNoOp
import app.dialog4.GroupVoiceDialog
import app.dialog4.ReportHelper
import app.dialog6.PrivateRoomNameDialog
import app.earn.withdraw.FansTaskListActivity
import app.earn.withdraw.WithdrawDetailFragment
import app.kv.ViewUtils
import app.moment.adapter.MediaPickerAdapter
import app.permission.PermissionHelper as PermissionChecker
import util.AppUtils
import app.util.StringDecoder
import live.room.ui.RechargeRewardController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class ClickDispatcher(private val target: Any, private val actionId: Int) : View.OnClickListener{
    override fun onClick(v: View) {
        // Each branch casts target without checking, so a mismatched target and actionId throws
        // ClassCastException on click, not when the listener is built.
        when (actionId) {
            0 -> (target as BagTabsFragment).run {
                finish()
            }
            1 -> (target as android.app.Activity).run {
                finish()
            }
            2 -> (target as WithdrawDetailFragment).run {
                // Here the target itself is passed as the Intent's Context.
                startActivity(Intent(this, FansTaskListActivity::class.java))
            }
            3 -> (target as WebViewActivity).run {
                onBackPressed()
            }
            5 -> (target as FlowingTopController).run {
                val contentX = StringDecoder.decode("deoVi")
                // When the video or its uid is missing, the owner is an empty string, and that
                // empty string is still sent to the report screen.
                val owner = videoEntity?.uid ?: ""
                val event = EventLogger(StringDecoder.decode("box_report_clickin"))
                // The same contentX value goes into both the logged event and ReportActions, so
                // the event and the report agree.
                event.putParam(StringDecoder.decode("omfr"), contentX)
                event.send()
                ReportHelper.launchReport(activity, owner, ReportActions(contentX, owner))
            }
            6 -> (target as Dialog).run {
                dismiss()
            }
            7 -> (target as LtrDialog).run {
                dismiss()
            }
            8 -> (target as ChatTabsFragment).run {
                // A detached fragment has no activity, and the click then returns without doing
                // anything.
                val activity = activity ?: return
                // Both the audio permission and every storage permission from ViewUtils must be
                // granted before the dialog opens. Otherwise they are requested together under
                // request code 2349, which identifies this request in the permission result.
                if (PermissionChecker.hasPermissions(
                        activity,
                        StringDecoder.decode("droid.permission.RECORD_AUDIOan"),
                        *ViewUtils.getStoragePermissions()
                    )
                ) {
                    EventLogger(StringDecoder.decode("oup_bt_clickgr")).send()

                    GroupVoiceDialog.show(
                        activity,
                        R.string.rbr,
                        null,
                        IMMessageNoOp
                    )
                } else {
                    val s = activity.getString(R.string.rx4)
                    PermissionChecker.requestPermissions(
                        activity,
                        s,
                        2349,
                        StringDecoder.decode("droid.permission.RECORD_AUDIOan"),
                        *ViewUtils.getStoragePermissions()
                    )
                }
            }
            9 -> (target as PrivateRoomNameDialog).run {
                viewModel?.run {
                    val available = roomAvailable
                    // Flips the flag: false becomes true, and both true and null become false.
                    available.value = available.value == false
                }
            }
            10 -> (target as MediaPickerAdapter).run {
                // onAddClick is optional, and when it is unset the click does nothing.
                onAddClick?.invoke()
            }
            else -> (target as ChatFragment).run {
                // Thanks to the short-circuit, canProceed is not checked once a reward dialog has
                // been shown. The call starts only when no dialog appeared and canProceed is true.
                if (!RechargeRewardController.RewardDialogs.tryShowRewardDialog(requireActivity(), EventScene.LiveRoomPay) && AppUtils.canProceed()) {
                    setCallFrom()
                    startVideoCall("")
                }
            }
        }
    }
}
