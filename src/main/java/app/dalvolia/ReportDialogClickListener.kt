/*
 * Asks for confirmation and then sends a manageLive request against the card's user in the current
 * live. A centered dialog is inflated and stored in fragment.loadingDialog, and any earlier dialog
 * is dismissed first. Confirming starts the request in the room view model's scope: a data event
 * goes to DismissDialogTracker with the start time, while an error reports the elapsed time with
 * the failure message and closes the card.
 */
package app.dalvolia

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.draw.AppUtils
import app.dialog6.DialogCallbackClickHandler
import com.jalsazo.lib.images.InflaterHelper
import decoder.StringDecoder
import app.dialog4.MultiActionClickListener
import kotlinx.coroutines.CoroutineStart
import app.kv.DeviceUtils
import jalsazo.camvideo.live.R
import app.net9.ApiServiceFactory
import app.ui4.LoadingDialogHelper
import live.room.api.LiveRoomApi
import app.live3.RoomReporter
import app.config13.DialogHelper
import app.config13.ResourceUtils

class ReportDialogClickListener(
    private val target: TextView,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        if (!DeviceUtils.isRestricted(fragment.context)) {
            val name = fragment.cardInfo?.getNickname()
            // Only a card with a nickname gets the dialog; otherwise the tap just locks for 600
            // ms.
            if (name != null) {
                fragment.loadingDialog?.dismiss()
                val context = fragment.requireContext()
                val customLayout =
                    InflaterHelper.inflateWithAssets(context).inflate(R.layout.n_h, null)
                val confirmDialog = DialogHelper.showCenterDialog(context, customLayout).apply {
                    // Touches outside the dialog do not cancel it.
                    setCanceledOnTouchOutside(false)
                }
                customLayout.findViewById<TextView>(R.id.ia8).text = ResourceUtils.getFormattedString(R.string.rhw, name)
                val cancelBtn = customLayout.findViewById<TextView>(R.id.ia_)
                val confirm = customLayout.findViewById<TextView>(R.id.ia7)
                cancelBtn.setOnClickListener(MultiActionClickListener(2, confirmDialog) {})
                confirm.setOnClickListener(
                    DialogCallbackClickHandler(confirm, {
                        // Taken when confirm is tapped, so the elapsed time reported on error runs
                        // from confirm to failure.
                        val startTime = System.currentTimeMillis()
                        val roomViewModel = fragment.roomViewModel
                        val action = StringDecoder.decode("ckki")
                        // Missing live or user ids fall back to the decoded empty literal and are
                        // still sent.
                        val liveId = fragment.roomViewModel.roomInfo.value?.liveId ?: StringDecoder.decode("")
                        val userId = fragment.cardInfo?.userId ?: StringDecoder.decode("")
                        val request = AppUtils.wrapFlow(
                            ApiServiceFactory.create2(LiveRoomApi::class.java, true, true)
                                .manageLive(action, liveId, userId)
                        )
                        request.startIn(roomViewModel.viewModelScope, CoroutineStart.DEFAULT)
                        request.dataEvents.observe(fragment, DismissDialogTracker(startTime, fragment))
                        request.errorEvents.observe(fragment) {
                            RoomReporter.reportWatchStat(
                                System.currentTimeMillis() - startTime,
                                "ki" + "ck_out",
                                "fa" + "il:${it.message}"
                            )
                            fragment.dismissAllowingStateLoss()
                        }
                        LoadingDialogHelper.showLoadingIfNeeded(request, fragment.requireContext())
                    }, confirmDialog)
                )
                // Kept on the fragment so that the dismiss at the top of the next tap closes this
                // dialog before a new one is shown.
                fragment.loadingDialog = confirmDialog
                confirmDialog.show()
            }
        }
        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
