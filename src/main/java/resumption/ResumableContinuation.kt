package resumption

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation

/**
 * A continuation that keeps the task that resumes it in [state], so the task is reused
 * (CommonUtils.tryAcquireCompletion claims it, leaving [ResumptionSymbols.CLAIMED]).
 */
abstract class ResumableContinuation : Continuation<Any?> {

    @Volatile
    @JvmField
    var state: Any? = null

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ResumableContinuation, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ResumableContinuation::class.java, Any::class.java, "state")
    }
}

/** The marks a resumable continuation's state holds. */
object ResumptionSymbols {
    /** A task has been taken from the continuation. */
    @JvmField
    val CLAIMED: Any = Any()
}
