/*
 * Holds the shared lifecycle handler and executor. Unless config supplies an external executor,
 * the executor is a pool of up to five threads fed by TaskQueue, a hand-off queue with an extra
 * idle queue that every poll and take drains first. taskRecords maps each thread to its current
 * task name and start time, and offerIdle scans it to report threads stuck on one task for over 30
 * seconds. config must be set before executor is first read, because the lazy value reads it only
 * once.
 */
package app.actions

import android.os.Handler
import app.runtime.HandlerThreads
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit

object LifecycleThreads {
    /**
     * A SynchronousQueue hands a task over only when a worker is already waiting, so tasks parked
     * in idleQueue are picked up by the next worker that polls or takes.
     */
    class TaskQueue : SynchronousQueue<Runnable>() {

        private val idleQueue = LinkedBlockingQueue<Runnable>()

        /** 先上报执行超过30秒的任务线程堆栈，再把任务放入空闲队列 */
        fun offerIdle(runnable: Runnable) {
            val namePrefix = THREAD_NAME_PREFIX
            taskRecords.entries.forEach { (thread, taskInfo) ->
                if(taskInfo.task.isEmpty()){return@forEach}
                val currentTime = System.currentTimeMillis()
                val diff = currentTime - taskInfo.time
                // Example: a task started at 1000 and checked at 32000 gives a diff of 31000,
                // which is above 30000, so its stack is reported; a thread stays blocked and is
                // reported again on each call.
                if(diff > TimeUnit.SECONDS.toMillis(30L)){
                    val stackTrace = StringBuilder()
                    stackTrace.append("spatcher Thread Not Responding:\n")
                    thread.stackTrace.onEach{ stackTrace.append("$it\n") }
                    config.onWorkerBlocked(thread.name, stackTrace.toString(), diff)
                }
            }
            // idleQueue is unbounded, so this offer always succeeds and the task waits for the
            // next worker poll instead of being lost.
            idleQueue.offer(runnable)
        }

        override fun remove(element: Runnable?): Boolean {
            return super.remove(element)
        }

        /**
         * idleQueue takes priority; the plain SynchronousQueue poll returns only a task being
         * handed off at that moment.
         */
        override fun poll(): Runnable? {
            val ret = idleQueue.poll()
            return if (ret != null) ret else super.poll()
        }

        override fun poll(timeout: Long, unit: TimeUnit): Runnable? {
            val ret = idleQueue.poll()
            return if (ret != null) ret else super.poll(timeout, unit)
        }

        override fun take(): Runnable {
            val ret = idleQueue.poll()
            return if (ret != null) ret else super.take()
        }

        override fun contains(element: Runnable?): Boolean {
            return super.contains(element)
        }

    }

    /**
     * An empty task marks an idle thread; time is the start in epoch milliseconds, compared
     * against currentTimeMillis.
     */
    data class TaskInfo(val task: String = "", val time: Long = 0)
    @JvmField
    val taskRecords = ConcurrentHashMap<Thread, TaskInfo>()

    @JvmStatic
    val handler: Handler by lazy {
        Handler(HandlerThreads.createHandlerThread(5, "lden_eye_ligo".substring(11, 13) + "lden_eye_ligo".substring(0, 11)).looper)
    }

    /**
     * Core size 0 with a 30-second keep-alive lets every pool thread exit when idle; later changes
     * to config do not affect an executor already built.
     */
    val executor: Executor by lazy {
        config.externalExecutor ?: TaskQueue().let { taskQueue ->
            LoggingThreadPoolExecutor(
                0,
                5,
                30L,
                TimeUnit.SECONDS,
                taskQueue,
                NamedThreadFactory(),
                RejectedTaskHandler(taskQueue)
            )
        }
    }
    @JvmField
    val THREAD_NAME_PREFIX = "" + ("ldenEyeLifecycleThreadGo".substring(22, 24) + "ldenEyeLifecycleThreadGo".substring(0, 22))

    /**
     * offerIdle reads this on every call, but executor reads it only at first access.
     */
    @JvmField
    var config = LifecycleThreadConfig()

    @JvmField
    val workerNames = ArrayList<String>()

    /**
     * Five names, matching the pool maximum of five threads.
     */
    init {
        for (i in 0 until 5) {
            workerNames.add("golden_eye_x_$i")
        }
    }
}
