/*
 * Launches a no-argument suspend action in the scope according to a ConcurrencyMode each time it
 * is invoked. CancelPrevious cancels the job held in the shared jobRef and stores the new one.
 * IgnoreNew launches only when that job is absent or completed. Suspend always launches a runner
 * given the lazy Mutex and leaves jobRef untouched.
 */
package app.flow3

import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchModeAction(
    private val mode: ConcurrencyMode,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val action: suspend CoroutineScope.() -> Unit,
    private val stateFlow: Lazy<Mutex>
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            ConcurrencyMode.CancelPrevious -> {
                jobRef.element?.cancel(null)
                jobRef.element = scope.launch(
                    block = SuspendBlockRunnerSimple(action)
                )
            }
            ConcurrencyMode.IgnoreNew -> {
                val job = jobRef.element
                if (job == null || job.isCompleted) {
                    jobRef.element = scope.launch(
                        block = SuspendBlockRunner(action)
                    )
                }
            }
            ConcurrencyMode.Suspend -> {
                scope.launch(
                    block = LockedBlockRunner(stateFlow, action)
                )
            }
        }
    }
}
