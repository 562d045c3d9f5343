/*
 * Wires the private room's bottom bar: it finds the more button and two red-dot views, then, in
 * the owner's lifecycle scope, keeps one dot in step with viewModel.isInRoomFlow and shows the
 * other when the message toggle is on, or when the sticker toggle is on with moreEnabled set. A
 * click opens one tagged MoreToolsDialog and locks the button for 600 ms.
 */
package app.call2

import unnamed.ConfigHelper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.util5.CommonUtils
import app.roomcall.MoreToolsDialog
import app.live3.FeatureKeys
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import app.config13.Logger2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import text.StringDecoder
import app.kv.DeviceUtils
import app.kv.ViewUtils

class PrivateRoomBottomController(view: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(view, lifecycleOwner) {

    /**
     * Read only inside the combine transform, so setting it alone does not change the red dot
     * until one of the two feature toggles emits again.
     */
    var moreEnabled = false

    override fun bindView(view: View) {
        val moreBtn = view.findViewById<ImageView>(R.id.k1k)
        val msgRedDot = view.findViewById<View>(R.id.h44)
        val moreRedDot = view.findViewById<View>(R.id.h43)
        moreBtn?.setOnClickListener(MoreBtnClickListener(moreBtn, this))
        CommonUtils.lifecycleScopeOf(owner).launch {
            // Each collector runs in its own child coroutine, because collect suspends until its
            // flow completes and would otherwise keep the second collector from starting.
            launch {
                viewModel.isInRoomFlow.collect { redDot ->
                    StringBuilder().append("sh").append("ow more red dot: message: ").append(redDot)
                        .toString().let { Logger2.logDebug("Pr" + "ivateRoomBottomMoreBtnController", it) }
                    msgRedDot?.let { ViewUtils.setGoneIfHidden(it, redDot) }
                }
            }
            launch {
                combine(
                    FeatureKeys.bottomMessageToggle.enabledState,
                    FeatureKeys.stickerToggle.enabledState
                ) { isMessageEnabled, isStickerEnabled ->
                    val prefix = StringDecoder.decode("ivateRoomBottomMoreBtnControllerPr")
                    val detail = ConfigHelper.appendBooleans("ssage:me", StringBuilder(), isMessageEnabled, "sticker:, ", isStickerEnabled)
                    Logger2.logDebug(prefix, detail)
                    // For example, message off, sticker on and moreEnabled false gives false and
                    // hides the dot, while message on shows it whatever the other two values are.
                    isMessageEnabled || (isStickerEnabled && moreEnabled)
                }.collect { visible ->
                    moreRedDot.visibility = if (visible) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun onRelease() {
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    class MoreBtnClickListener(
        private val clickedView: ImageView,
        private val controller: PrivateRoomBottomController,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            val activity = controller.activity
            val roomCallId = controller.callInfo?.getRoomCallId() ?: ""
            if (!DeviceUtils.isActivityInvalid(activity)) {
                val fm = activity!!.supportFragmentManager
                val transaction = fm.beginTransaction()
                // Looking up by the same tag that add uses means a repeated click shows the dialog
                // the fragment manager already holds instead of stacking a second one.
                val existing = fm.findFragmentByTag("Ro" + "omMoreToolsDialog") as? MoreToolsDialog
                if (existing != null) {
                    transaction.show(existing)
                    existing.onDismissListener = null
                } else {
                    val dialog = MoreToolsDialog()
                    val args = android.os.Bundle()
                    args.putString("ke" + "y_live_id", roomCallId)
                    dialog.arguments = args
                    dialog.onDismissListener = null
                    transaction.add(dialog, "Ro" + "omMoreToolsDialog")
                }
                // commitAllowingStateLoss still commits after the activity has saved its state,
                // where a plain commit would throw.
                transaction.commitAllowingStateLoss()
            }
            // re-enable the button after a short delay to avoid double clicks
            clickedView.postDelayed({
                clickedView.isClickable = true
            }, 600L)
        }
    }
}
