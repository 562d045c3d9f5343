package app.flow3

import app.locks.MutexFactory

/**
 * Each call builds a new mutex through MutexFactory, so callers never share one.
 */
object DefaultCacheLambda : () -> Any {
    override fun invoke() = MutexFactory.create()
}
