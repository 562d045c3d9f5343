/*
 * Click handler that disables the image button and passes the fragment's control layout to
 * setGoneIfHidden with true. It then logs a debug line and re-enables the button 600 ms later
 * through UtilButtonResetRunnable.
 */
package app.call.component

import android.view.View
import android.widget.ImageView
import app.config13.Logger2
import app.kv.ViewUtils

internal class UtilButtonClickListener(
    private val view: ImageView,
    private val fragment: VideoCallFragment,
    ) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        // Skipped when eventBinder is null, but the reset below is still posted.
        fragment.eventBinder?.apply {
            controlLayout?.apply { ViewUtils.setGoneIfHidden(this, true) }
            Logger2.logDebug("Ma" + "inUtilBtnController", "sh" + "owMainUtil")
        }

        val delayResume = UtilButtonResetRunnable(view)
        view.postDelayed(delayResume, 600L)
    }
}
