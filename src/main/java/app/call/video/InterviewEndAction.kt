/*
 * Ends the fragment's call with HangupReason.EndOfInterview when an Interview-scene call reports
 * code 711, 713 or 714, and ignores every other code or scene.
 */
package app.call.video

import app.config11.CallScene
import app.config11.HangupReason

class InterviewEndAction(val fragment: VideoCallFragment2) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (fragment.callState?.extraInfo?.callScene == CallScene.Interview && (p1 == 711 || p1 == 713 || p1 == 714)) {
            fragment.callViewModel?.let {
                it.finishCall(HangupReason.EndOfInterview, null)
            }
        }
    }
}
