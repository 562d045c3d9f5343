package app.incoming

import kotlinx.coroutines.Job

/**
 * The job of the incoming call that is being shown, if any. The call page cancels it as soon as it
 * builds its own listeners, so the incoming flow does not run on behind the call.
 */
object ActiveIncomingStateHolder {
    @JvmField
    var incomingJob: Job? = null
}
