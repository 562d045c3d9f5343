package live.room.ui

import android.animation.ObjectAnimator
import android.view.View

/**
 * A tap on the blank space around the manager-list panel: the panel slides down by distance over
 * 150 ms and the dialog closes once the slide is over.
 */
class PanelDismissClickListener(
    private val rootLayout: View,
    private val container: View,
    private val distance: Float,
    private val controller: LiveUtilDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, distance).apply {
            duration = 150
            start()
        }
        rootLayout.postDelayed({ controller.dialog?.dismiss() }, 150)
    }
}
