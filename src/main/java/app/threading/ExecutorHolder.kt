/*
 * Holds one ThreadPoolExecutor shared across the process, built on first access to executor. The
 * synchronized lazy ensures that concurrent first calls create it only once.
 */
package app.threading

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

object ExecutorHolder {

    /**
     * Twice the processor count plus one, so a 4-core device gives 9.
     */
    val poolSize: Int = Runtime.getRuntime().availableProcessors() * 2 + 1

    val executor = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ThreadPoolExecutor(
            5,
            max(5, poolSize),
            60L, TimeUnit.SECONDS,
            LinkedBlockingDeque(128),
            OfflineThreadFactory(
                System.getSecurityManager()
                    ?.threadGroup ?: Thread.currentThread().threadGroup,
                AtomicInteger(1)
            )
        ).run {
            // Lets even core threads exit after 60 idle seconds.
            allowCoreThreadTimeOut(true)
            // Work arriving while the queue is full and all maximum threads are busy goes to
            // DiscardOldestRejectPolicy.
            rejectedExecutionHandler = DiscardOldestRejectPolicy()
            this
        }
    }
}
