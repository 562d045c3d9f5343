/*
 * Starts payment through the dialog on a click and keeps the frame layout unclickable for 600 ms,
 * so a double tap cannot start it twice.
 */
package jalsazo.camvideo.live.internal.activity.pay

import android.view.View
import android.widget.FrameLayout

class DebouncedClickListener(private val layout: FrameLayout, private val dialog: PayDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        layout.isClickable = false
        PayDialogFragment.DEFAULT_INDEX
        dialog.startPay()
        layout.postDelayed(ReEnableViewRunnable(layout), 600)
    }
}
