package cancellation

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * A cancellable resumption of a continuation (CommonUtils.tryAcquireCompletion reuses the one that a
 * resumable continuation holds). Its state is [ActiveState.ACTIVE] until it completes
 * ([CompletedState]); its decision tells whether it has been resumed or suspended yet.
 */
class CancellableTask<in T>(@JvmField val mode: Int, delegate: Continuation<T>) {

    @Volatile
    @JvmField
    var state: Any? = ActiveState.ACTIVE

    @Volatile
    @JvmField
    var decision: Int = 536870911

    private var delegate: Continuation<T>? = delegate

    /** Lets go of the continuation, so a completed task is not resumed again. */
    fun detach() {
        delegate = null
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<CancellableTask<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableTask::class.java, Any::class.java, "state")

        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<CancellableTask<*>> =
            AtomicIntegerFieldUpdater.newUpdater(CancellableTask::class.java, "decision")
    }
}

/** The state of a task that still runs. */
enum class ActiveState { ACTIVE }

/** The state of a completed task; [cause] is set when it ended with an error or was cancelled. */
class CompletedState(@JvmField val cause: Throwable?)
