/*
 * Launches a suspend action with the invocation's value in the scope according to a
 * ConcurrencyMode. CancelPrevious cancels the job in the shared jobRef and stores the new one.
 * IgnoreNew drops the value unless that job is absent or completed. Suspend always launches a
 * runner holding the lazy Mutex and the value, without recording the job.
 */
package app.flow3

import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchModeHandler(
    private val mode: ConcurrencyMode,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val action: suspend CoroutineScope.(Any?) -> Unit,
    private val stateFlow: Lazy<Mutex>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            ConcurrencyMode.CancelPrevious -> {
                jobRef.element?.cancel(null)
                jobRef.element = scope.launch(
                    block = ValueBlockRunner(action, value)
                )
            }
            ConcurrencyMode.IgnoreNew -> {
                val job = jobRef.element
                if (job == null || job.isCompleted) {
                    jobRef.element = scope.launch(
                        block = ValueBlockCollector(action, value)
                    )
                }
            }
            ConcurrencyMode.Suspend -> {
                scope.launch(
                    block = LockedValueBlockRunner(stateFlow, action, value)
                )
            }
        }
    }
}
