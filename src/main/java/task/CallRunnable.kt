package task

import app.call8.CallViewModel
import app.config11.HangupReason

/**
 * The call view model's timeout task: when it runs, the ringing call was not answered in time and
 * is finished as an incoming timeout. [slot] is the task's number among the call tasks (7 is the
 * ring timeout); finishCall itself makes sure a call ends only once.
 */
class CallRunnable(private val viewModel: CallViewModel, private val slot: Int) : Runnable {
    override fun run() {
        viewModel.finishCall(HangupReason.IncomingTimeout, null)
    }
}
