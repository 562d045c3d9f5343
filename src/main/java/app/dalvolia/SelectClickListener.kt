/*
 * Posts a follow-state event for the card's target user: code 77834 when the follow view is
 * currently selected, 77833 otherwise, then blocks taps for 600 ms.
 */
package app.dalvolia

import android.view.View
import android.widget.TextView
import live.room.model.IntObjectHolderA
import app.ui.binding.UserProfileBinding
import app.bus.EventBus

class SelectClickListener(
    private val target: TextView,
    private val binding: UserProfileBinding,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        // The choice reads the view's selected state at tap time; this listener does not change
        // that state.
        if (binding.followView.isSelected) {
            EventBus.post(IntObjectHolderA(77834, fragment.targetUid))
        } else {
            EventBus.post(IntObjectHolderA(77833, fragment.targetUid))
        }
        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
