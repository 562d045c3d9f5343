/*
 * Shows or hides the host's fragment container on each tap, tells the host whether to track call
 * duration, and stores the new visibility as the text "true" or "false" in CallUiState.
 */
package app.call.component

import android.view.View
import app.bus.EventBus
import app.model.ResultWrapper
import callstate.CallUiState

class PanelToggleClickListener(private val target: View, private val host: CallComponent) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.setClickable(false)
        // Without a container, only the click lockout runs.
        host.fragmentContainer?.let { fragment ->
            val isVisible = fragment.visibility == View.VISIBLE
            val newVisibility: Int
            if (isVisible) {
                host.trackCallDuration(false)
                newVisibility = View.GONE
            } else {
                host.trackCallDuration(true)
                // Only the show path posts this result on the event bus.
                EventBus.post(ResultWrapper(32769, 0))
                newVisibility = View.VISIBLE
            }
            fragment.visibility = newVisibility
            CallUiState.currentState = (newVisibility == View.VISIBLE).toString()
        }
        target.postDelayed(fun() {
            target.isClickable = true
        }, 600L)
    }
}
