/*
 * Shows or hides a RechargeToUnlockMaskLiveView according to status, then passes the wall data
 * back to the fragment with that status. When status is true, refreshLayout is disabled and, if no
 * view with id h8u exists, a mask is built whose lock click opens payment and is pinned to the
 * bottom of the root layout. With no context or no root layout the view work is skipped, but
 * setWallData still runs.
 */
package app.dalvolia

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.RechargeToUnlockMaskLiveView
import app.kv.ViewUtils

class UpdateRechargeMaskCoroutine(private val fragment: DordaRioFragment2) : suspend (Boolean) -> Unit {
    override suspend fun invoke(status: Boolean) {
        val context = fragment.getContext()
        if (context != null) {
            val rootLayout = fragment.rootLayout
            if (rootLayout != null) {
                val refreshLayout = fragment.refreshLayout
                if (refreshLayout != null) {
                    // Refresh is turned off while the mask is on and back on when status is false.
                    refreshLayout.setEnabled(!status)
                }
                // The lookup by id h8u is how an existing mask is found, so the new view must get
                // the same id below.
                val unlockMaskView = rootLayout.findViewById(R.id.h8u) as View?
                // the mask is added only when it is missing; an existing one is otherwise removed
                if (status && unlockMaskView == null) {
                    val unlockMaskView2 = RechargeToUnlockMaskLiveView(context, null as AttributeSet?)
                    unlockMaskView2.setId(R.id.h8u)
                    unlockMaskView2.setOnLockClickListener(DordaRioLockClickAction(context))
                    val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    // Margins are in pixels, so 60 dp is converted first; full width comes from
                    // MATCH_PARENT with start and end tied to the parent.
                    lp.bottomMargin = ViewUtils.dpToPxInt(60)
                    rootLayout.addView(unlockMaskView2, lp)
                } else if (unlockMaskView != null) {
                    rootLayout.removeView(unlockMaskView)
                }
            }
        }
        // Runs even when the view work was skipped, handing the adapter's current data back
        // together with status.
        fragment.setWallData(fragment.adapter.data, status)
    }
}
