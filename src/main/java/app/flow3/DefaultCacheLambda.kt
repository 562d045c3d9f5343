/*
 * Function object that creates a new coroutine Mutex on every call.
 */
package app.flow3

import kotlinx.coroutines.sync.Mutex

object DefaultCacheLambda : () -> Mutex {
    override fun invoke() = Mutex()
}
