/*
 * Ends a call when invoked as a function: while the fragment still has an activity, it dispatches
 * a finish command carrying the view model's hangup reason, then finishes that activity.
 */
package app.call.video

import app.config13.Logger2
import app.draw.AppUtils
import app.finish.CallFinishInfo
import app.flags.StringDecoder

class FinishCallAction(val fragment: AbstractCallComponent) : () -> Unit {
    override fun invoke() {
        Logger2.logInfo(fragment.logTag, StringDecoder.decode("ge finish bcs modelpa"))
        fragment.activity?.let {
            fragment.dispatchCommand(StringDecoder.decode("chor_useran"), StringDecoder.decode("geFinishpa"), CallFinishInfo(fragment.callViewModel?.hangupReason))
            // When this check passes, the activity stays open and only a log line is written.
            if (AppUtils.isAllowedInterviewee()) {
                Logger2.logInfo(fragment.logTag, StringDecoder.decode("chor show call end fragmentan"))
            } else {
                Logger2.logInfo(fragment.logTag, StringDecoder.decode("nishfi"))
                it.finish()
            }
        }
    }
}
