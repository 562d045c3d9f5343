package app.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The coroutine bodies that LaunchModeHandler (an action taking the call's value) and
// LaunchModeAction (an action without one) launch, one for each ConcurrencyMode.

/** Runs the action with the value (CancelPrevious). */
class ValueBlockRunner(
    private val action: suspend CoroutineScope.(Any?) -> Unit,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action(scope, value)
}

/** Runs the action with the value (IgnoreNew). */
class ValueBlockCollector(
    private val action: suspend CoroutineScope.(Any?) -> Unit,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action(scope, value)
}

/** Runs the action with the value while holding the shared lock (Suspend). */
class LockedValueBlockRunner(
    private val lock: Lazy<Mutex>,
    private val action: suspend CoroutineScope.(Any?) -> Unit,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lock.value.withLock { action(scope, value) }
}

/** Runs the action (CancelPrevious). */
class SuspendBlockRunnerSimple(
    private val action: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action(scope)
}

/** Runs the action (IgnoreNew). */
class SuspendBlockRunner(
    private val action: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action(scope)
}

/** Runs the action while holding the shared lock (Suspend). */
class LockedBlockRunner(
    private val lock: Lazy<Mutex>,
    private val action: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lock.value.withLock { action(scope) }
}
