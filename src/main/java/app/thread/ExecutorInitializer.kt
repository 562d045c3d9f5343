/*
 * Builds the ThreadPoolExecutor behind ThreadPools.executor, with a core size of max(poolSize / 2,
 * 2); a poolSize of 10 gives 5 core threads. It uses a 100-slot queue that drops its oldest task
 * once the queue and all poolSize threads are busy. Core threads exit after 30 idle seconds.
 */
package app.thread

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max

object ExecutorInitializer:() -> ThreadPoolExecutor {
   override fun invoke(): ThreadPoolExecutor {
        val poolSize = ThreadPools.poolSize
        return ThreadPoolExecutor(
            max(poolSize / 2, 2),
            poolSize,
            30L,
            TimeUnit.SECONDS,
            ArrayBlockingQueue(100),
            ThreadPools.NamedThreadFactory(),
            ThreadPoolExecutor.DiscardOldestPolicy()
        ).also { it.allowCoreThreadTimeOut(true) }
    }
}
