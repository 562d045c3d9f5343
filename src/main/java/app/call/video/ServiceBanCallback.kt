/*
 * Ends the call with HangupReason.ServiceBan whenever a call view model exists.
 */
package app.call.video

import app.config11.HangupReason

class ServiceBanCallback(
    private val fragment: VideoCallFragment2
) : () -> Unit {
    override fun invoke() {
        fragment.callViewModel?.finishCall(HangupReason.ServiceBan, null)
    }
}
