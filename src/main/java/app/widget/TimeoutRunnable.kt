package app.widget

import app.call8.CallViewModel2
import app.config11.HangupReason

/**
 * The call view model's ring timeout: when it runs, the call was not answered in time and is
 * finished as an incoming timeout on the called side, an outgoing timeout on the calling side.
 * [slot] is the task's number among the view model's tasks (5 is the ring timeout).
 */
class TimeoutRunnable(private val viewModel: CallViewModel2, private val slot: Int) : Runnable {
    override fun run() {
        viewModel.finishCall(
            if (viewModel.isComing) HangupReason.IncomingTimeout else HangupReason.OutGoingTimeout,
            null
        )
    }
}
