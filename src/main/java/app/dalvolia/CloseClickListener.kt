/*
 * Closes the user info card on tap, first posting an IntObjectHolderA with code 77832 and the
 * card's targetUid on the EventBus, then dismissing.
 */
package app.dalvolia

import android.view.View
import android.widget.TextView
import live.room.model.IntObjectHolderA
import app.bus.EventBus

// 点击关闭
class CloseClickListener(
    private val target: TextView,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        EventBus.post(IntObjectHolderA(77832, fragment.targetUid))
        fragment.dismissAllowingStateLoss()
        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
