/*
 * Error callback that hides the fragment's tips layout, whatever Throwable it receives.
 */
package app.call.component

import app.ui4.ViewUtils.setGone

internal class CallStopAction(private val host: VideoCallFragment) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        host.tipsLayout.setGone()
    }
}
