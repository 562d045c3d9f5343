/*
 * Handles taps on the gift panel's pay button. Interviewee accounts get a toast. For others, a
 * reward dialog for the chosen EventScene is shown if possible. Otherwise the calling scene posts
 * a RechargeRequestEvent, and other scenes launch EventSceneReporter in the lifecycle scope.
 */
package app.chat3

import android.view.View
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import app.config13.ToastUtil
import app.draw.AppUtils
import app.event5.RechargeRequestEvent
import app.bus.EventBus as AppEventBus
import app.gift7.GiftPayment
import live.room.ui.RechargeRewardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class GiftPayClickListener(
        button: TextView,
        @JvmField val fragment: GiftPanelFragment,
    ) : View.OnClickListener {

        @JvmField
        val button: View = button

        override fun onClick(view: View) {
            val buttonView = button
            // Blocks repeat taps; the delayed runnable at the end restores clickability.
            buttonView.isClickable = false
            if (AppUtils.isAllowedInterviewee()) {
                ToastUtil.showShort(fragment.getString(R.string.ra2))
            } else {
                val i = GiftPanelFragment.DEFAULT_INDEX
                // PartyPartOpen needs the is_part_open argument to be true and roomType to be 2;
                // missing arguments count as false.
                val scene = if (
                    fragment.arguments?.getBoolean("is" + "_part_open", false) == true &&
                    fragment.roomType == 2
                ) {
                    EventScene.PartyPartOpen
                } else {
                    EventScene.LiveRoomPay
                }

                val showRewardDialog = RechargeRewardController.RewardDialogs.tryShowRewardDialog(
                    fragment.requireActivity(),
                    scene,
                )
                if (!showRewardDialog) {
                    if (fragment.scene == "calling") {
                        AppEventBus.send(RechargeRequestEvent())
                    } else {
                        // Converts the fragment's scene string into the payload that
                        // EventSceneReporter receives.
                        val payload = GiftPayment.toEventScene(fragment.scene)
                        fragment.lifecycle.coroutineScope.launch(block = EventSceneReporter(fragment, payload, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
            // Runs on every path, so the button is re-enabled 600 ms after each tap.
            buttonView.postDelayed(ReenableClickRunnable(buttonView), 600L)
        }
    }
