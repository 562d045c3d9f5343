/*
 * Handles a long press on a music row by asking for confirmation before removing that track. The
 * row's position comes from the container tag that MusicListAdapter.bindItem sets. Confirming runs
 * RemoveMusicAction for that position, and cancelling only closes the dialog.
 */
package app.live.binders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config13.DialogHelper
import app.config13.ClickUtils
import app.dialog6.ActionThenDismiss
import app.dialog6.DialogCloseListener
import app.kv.DeviceUtils
import app.ui.binding2.LiveMicSeatLayoutBinding
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

class LongPressDialogListener(
    private val binding: LiveMicSeatLayoutBinding,
    private val adapter: MusicListAdapter
) : (Any) -> Boolean {
    override fun invoke(v: Any): Boolean {
        val container = binding.container
        val tag = container.tag
        val position = tag as Int
        // A stale tag at or beyond the current list size is ignored, but the press is still
        // reported as consumed.
        if (adapter.musicList.size > position) {
            val music = adapter.musicList[position]
            val context: Context = adapter.context
            val onConfirm: () -> Unit =
                RemoveMusicAction(music, adapter, position)
            val inflater = InflaterHelper.inflateWithAssets(context)
            val dialogView: View =
                inflater.inflate(R.layout.n9g, null as ViewGroup?)
            val dialog = DialogHelper.showCenterDialog(
                context,
                dialogView,
                false, false, false, false, false, false, 0f, 508
            )
            // Tapping outside the dialog or pressing back dismisses it without removing anything.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val cancelBtn = dialogView.findViewById<TextView>(R.id.tvCancel)
            val confirmBtn = dialogView.findViewById<TextView>(R.id.tvConfirm)
            ClickUtils.setThrottledClickListener(cancelBtn, DialogCloseListener(dialog))
            ClickUtils.setThrottledClickListener(
                confirmBtn,
                ActionThenDismiss(onConfirm, dialog)
            )
            // Skipping show on a finishing activity avoids attaching a window to a host that is
            // going away.
            if (!DeviceUtils.isActivityFinishing(context)) {
                dialog.show()
            }
        }
        return true
    }
}
