package app.report

import app.handler.ConnectReporter
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The network SDK's report sender as its start-up code (AppBootstrap) drives it: [flush] sends the
 * request statistics that ConnectReporter holds, [initScheduler] keeps sending them at a fixed
 * interval from then on.
 */
object ReportSdk {
    private var scheduler: ScheduledExecutorService? = null

    @JvmStatic
    fun flush() {
        ConnectReporter.flush()
    }

    /** Starts the periodic send once; a later call keeps the schedule already running. */
    @JvmStatic
    @Synchronized
    fun initScheduler(interval: Long, unit: TimeUnit) {
        if (scheduler != null) return
        val executor = Executors.newSingleThreadScheduledExecutor { r ->
            Thread(r, "ReportSdk").apply { isDaemon = true }
        }
        executor.scheduleWithFixedDelay({ flush() }, interval, interval, unit)
        scheduler = executor
    }
}
