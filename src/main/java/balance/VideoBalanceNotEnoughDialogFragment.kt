package balance

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.base3.BaseDialogFragment2
import app.gift7.PayLauncher
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

/**
 * The balance-not-enough prompt of a video call: shows the balance hint, and a tap on it opens the
 * recharge flow for the video call scene and closes the prompt.
 */
class VideoBalanceNotEnoughDialogFragment : BaseDialogFragment2() {

    override fun getLayoutId(): Int = R.layout.video_balance_not_enough_dialog

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewReady() {
        contentView?.findViewById<TextView>(R.id.tvBalanceHint)?.setOnClickListener {
            PayLauncher.startPayDefault(activity, EventScene.CallVideo, null)
            dismiss()
        }
    }
}
