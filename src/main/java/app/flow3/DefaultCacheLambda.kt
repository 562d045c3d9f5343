package app.flow3

import kotlinx.coroutines.sync.Mutex

/**
 * Each call builds a new mutex through MutexFactory, so callers never share one.
 */
object DefaultCacheLambda : () -> Any {
    override fun invoke() = Mutex()
}
