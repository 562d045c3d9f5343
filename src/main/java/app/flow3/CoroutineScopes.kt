package app.flow3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide coroutine scopes, alive as long as the process: [rootScope] runs on the main
 * thread, [ioScope] on the IO pool and [computeScope] on the default (CPU) pool. Each has a
 * SupervisorJob, so one failed child does not cancel the others.
 */
object CoroutineScopes {

    @JvmField
    val computeDispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val rootScope: CoroutineScope = MainScope()

    @JvmField
    val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val computeScope: CoroutineScope = CoroutineScope(SupervisorJob() + computeDispatcher)
}
