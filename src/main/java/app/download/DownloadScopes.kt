package app.download

import app.config3.DownloadConfig
import app.draw.AppUtils
import app.flags.buildExceptionReport
import app.flags.isReportSampledOut
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Supplies shared coroutine scopes for background download work and the
 * [CoroutineExceptionHandler] that reports uncaught coroutine failures.
 *
 * - [getDownloadScope] — scope on [Dispatchers.IO] for download work.
 * - [btScope] — scope on a dedicated single-thread executor for BT work.
 *
 * Both scopes are rooted under [scopeContext] and carry their own
 * [ScopeExceptionHandler].
 */
object DownloadScopes {

    /** Root job shared by the download and bt scopes. */
    @JvmField
    val scopeContext: CompletableJob = AppUtils.newDefaultState()

    /** Lazy [CoroutineScope] used for download-thread work. */
    @JvmField
    val downloadScope: Lazy<CoroutineScope> = lazy(DownloadScopeProvider)

    /** Lazy [CoroutineScope] used for BT-engine-bound work. */
    @JvmField
    val btScope: Lazy<CoroutineScope> = lazy(BtScopeProvider)

    /**
     * Creates the scope on first call, then returns the same instance.
     */
    @JvmStatic
    fun getDownloadScope(): CoroutineScope = downloadScope.value

    /**
     * Exception handler installed on every scope this module owns. Reports
     * uncaught coroutine failures tagged with the scope's name.
     */
    class ScopeExceptionHandler(val scopeName: String) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * Runs for any uncaught failure in a coroutine launched on either scope; reporting is
         * skipped when the report is sampled out.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Reporting happens before the rethrow check, so a failure is still reported even when
            // it is then rethrown.
            if (!isReportSampledOut()) {
                val report = buildExceptionReport("coroutine", exception)
                report.put("item_type", scopeName)
                report.send()
            }
            // When the flag is set the failure is rethrown instead of only being reported.
            if (DownloadConfig.initialized) throw exception
        }
    }

    /**
     * Built only on the first read of downloadScope, then reused for every later call.
     */
    private object DownloadScopeProvider : () -> CoroutineScope {
        override fun invoke(): CoroutineScope {
            val dispatcher = Dispatchers.IO
            val name = CoroutineName("download_io_thread_dispatcher")
            // Both scopes share scopeContext as parent job, so cancelling it cancels work on both.
            return CoroutineScope(
                (dispatcher + name)
                    .plus(scopeContext)
                    .plus(ScopeExceptionHandler("runScope"))
            )
        }
    }

    /** Single-thread scope keeping BT work off the shared IO pool. */
    private object BtScopeProvider : () -> CoroutineScope {
        override fun invoke(): CoroutineScope {
            // Each first access of btScope builds its own single-thread executor, so BT work runs
            // in order on one thread apart from the IO pool.
            val btExecutor = Executors.newSingleThreadExecutor(DownloadThreadFactory.INSTANCE)
            return CoroutineScope(
                (btExecutor.asCoroutineDispatcher() + scopeContext)
                    .plus(ScopeExceptionHandler("btScope"))
            )
        }
    }
}
