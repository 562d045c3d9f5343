/*
 * Sizes the thread pools from the CPU count and caches that count in AppInfo. It also supplies a
 * lazily built executor and the thread factory that executor uses, which names each thread and
 * normalizes its daemon status and priority.
 */
package app.thread

import app.device.AppInfo
import app.device.UcpDirectoryFilter
import java.io.File
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

object ThreadPools {
    // CPU count is read once from sysfs and cached in AppInfo; availableProcessors() is the fallback
    val poolSize: Int = let {
        if (!AppInfo.initialized) {
            try {
                // Exceptions here are ignored, and a null listFiles result counts as 1. Any count
                // of 1 or less falls back to availableProcessors.
                AppInfo.sdkVersion = File("/s" + "ys/devices/system/cpu/").listFiles(UcpDirectoryFilter())?.size ?: 1
            } catch (throwable: Throwable) {
            }
            if (AppInfo.sdkVersion <= 1) {
                AppInfo.sdkVersion = Runtime.getRuntime().availableProcessors()
            }
            AppInfo.initialized = true
        }
        // The pool size is two above the CPU count, with a minimum of 5. For example, 4 CPUs give
        // 6 and 2 CPUs give 5.
        max(AppInfo.sdkVersion + 2, 5)
    }

    val executor = lazy(ExecutorInitializer)

    class NamedThreadFactory : ThreadFactory {
        private val threadCounter = AtomicInteger(1)

        private val group: ThreadGroup = System.getSecurityManager()?.threadGroup
            ?: (Thread.currentThread().threadGroup
            ?: throw NullPointerException(
                ("ll cannot be cast to non-null type java.lang.ThreadGroupnu".substring(
                    2.let { 58 - it % 58 },
                    58) + "ll cannot be cast to non-null type java.lang.ThreadGroupnu".substring(
                    0,
                    2.let { 58 - it % 58 }
                ))
            ))


        // The split points are 12 - 2 = 10 and 8 - 2 = 6, which move each literal's last two
        // characters to the front. poolCounter gives each factory instance its own number in the
        // prefix.
        private val namePrefix: String =
            ("mmon-pool-co".substring(2.let { 12 - it % 12 }, 12) + "mmon-pool-co".substring(
                0,
                2.let { 12 - it % 12 }
            )) + poolCounter.getAndIncrement() + ("hread--t".substring(
                2.let { 8 - it % 8 },
                8) + "hread--t".substring(
                0,
                2.let { 8 - it % 8 }
            ))

        companion object {
            private val poolCounter = AtomicInteger(1)
        }

        override fun newThread(runnable: Runnable): Thread {

            // New threads inherit daemon status and priority from the thread that creates them, so
            // both are reset here. A stack size of 0 requests the platform default.
            return Thread(group, runnable, namePrefix + threadCounter.getAndIncrement(), 0).also {
                if (it.isDaemon) {
                    it.isDaemon = false
                }
                if (it.priority != Thread.NORM_PRIORITY) {
                    it.priority = Thread.NORM_PRIORITY
                }
            }
        }
    }
}
