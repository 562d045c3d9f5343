package app.statistics

import app.core2.AppContext
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object StatThreadPool {
    /**
     * Permits match the pool size, default 5, and are granted in fairness order; putTask blocks
     * when none remain.
     */
    val taskSemaphore = Semaphore(AppContext.instance.config?.threadPoolSize ?: 5, true)
    val threadPool = lazy {
        val config = AppContext.instance.config
        ThreadPoolExecutor(config?.threadPoolSize ?: 5, config?.threadPoolSize ?: 5,
            100, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(),
            Executors.defaultThreadFactory())
    }


    fun putTask(task: ((Semaphore) -> Unit)) {
        try {
            taskSemaphore.acquire()
            // The task gets the permit and is expected to release it when its work finishes,
            // otherwise putTask blocks once the permits are used up.
            threadPool.value.submit(Runnable { task(taskSemaphore) })
            StatLogger.debugLog("StatThreadPoolManager-- putTask , taskSize: --".substring(44, 46)
                    + "StatThreadPoolManager-- putTask , taskSize: --".substring(0, 44)
                    + threadPool.value.poolSize)
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }
}
