/*
 * Times each main-thread message dispatch for FrameSampler objects by putting a PrinterWrapper in
 * place of the looper's logging Printer. The companion initializer creates the one instance, and
 * its constructor installs the wrapper and adds itself as an idle handler. The wrapper forwards
 * each line to the earlier printer, then treats a line starting with '>' as a start and any other
 * line as an end, driving reset and recordSample on each active sampler. entries is read on the
 * looper thread and changed by register and unregister, always under a lock on itself.
 */
package app.monitor

import android.os.Looper
import android.os.MessageQueue
import android.os.SystemClock
import android.util.Log
import android.util.Printer
import app.metrics.FrameSampler
import app.reflect.FieldAccessor
import app.runtime.LoggerProxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Wraps the looper's message logging printer so that every dispatched message is timed for the
 * registered samplers. While the looper is idle the printer is checked again at most once a minute.
 */
class LooperMonitor private constructor(
    private val looper: Looper?
) : MessageQueue.IdleHandler {
    // Listener collection
    private val entries: HashMap<Any?, TraceEntry> = HashMap()
    private var lastCheckTime: Long = 0

    // Printer reflection failed flag
    private var failed = false
    private var loggingPrinter: PrinterWrapper? = null

    init {
        updatePrinter()
        synchronized(this) {
            looper!!.queue.addIdleHandler(this)
        }
    }

    /**
     * Reads the looper's Printer field by reflection and returns early when that printer is
     * already this wrapper, or another object with the same class name (which is logged and left
     * in place). Otherwise it installs a new wrapper around the printer it found. Once reflection
     * fails, failed skips the read for good and the new wrapper's origin is null.
     */
    @Synchronized
    fun updatePrinter() {
        var origin: Printer? = null
        try {
            if (!failed) {
                val mClass: Class<*>? = looper?.javaClass
                val fieldName = "oggingmL".substring(6, 8) + "oggingmL".substring(0, 6)
                origin = FieldAccessor<Any?>(mClass, fieldName).getValue(looper) as Printer?
                if (origin === loggingPrinter && origin != null) return
                if (origin != null && loggingPrinter != null) {
                    if (origin.javaClass.name == loggingPrinter?.javaClass?.name) {
                        LoggerProxy.instance.w(
                            "d96a8611e98",
                            "2ed4bf5cc" + loggingPrinter?.javaClass?.classLoader + "4bb938b4c34" + origin.javaClass.classLoader
                        )
                        return
                    }
                }
            }
        } catch (e: Exception) {
            failed = true
            Log.e(
                "operMonitorLo".substring(11, 13) + "operMonitorLo".substring(0, 11),
                "esetPrinter] %s[r".substring(15, 17) + "esetPrinter] %s[r".substring(0, 15),
                e
            )
        }

        // Getting here with a wrapper already set means the looper no longer holds it or
        // reflection failed, and that state is logged before the looper is wrapped again.
        if (loggingPrinter != null) {
            LoggerProxy.instance.w(
                "d96a8611e98",
                "e43e3321f" + looper?.thread?.name + "fd5eb3" + loggingPrinter + "c3b0fef2668" + origin + "b1056701"
            )
        }
        if (looper != null) {
            val wrapper = PrinterWrapper(origin)
            loggingPrinter = wrapper
            looper.setMessageLogging(wrapper)
        }

        if (origin != null) {
            LoggerProxy.instance.i(
                "d96a8611e98",
                "56abcb4" + origin + "486561d6" + looper?.thread?.name
            )
        }
    }

    /**
     * Per-sampler timing state: active is true between a start line and its end line, and
     * startTime holds System.nanoTime() from the start.
     */
    class TraceEntry(val watcher: FrameSampler) {
        var active = false
        var startTime: Long = 0
    }

    inner class PrinterWrapper(// Printer that was set on the looper before this wrapper
        private val origin: Printer?
    ) : Printer {
        private var begin: Boolean = false
        private var isValid: Boolean = false

        override fun println(x: String) {
            origin?.let {
                it.println(x)
                if (origin === this) {
                    throw RuntimeException(
                        "operMonitor origin == thisLo".substring(26, 28) + "operMonitor origin == thisLo".substring(0, 26)
                    )
                }
            }

            // The first line decides, once per wrapper, whether lines carry start and end markers;
            // if they don't, an error is logged and timing stays off for the life of this wrapper.
            if (!isValid) {
                begin = x[0] == '>' || x[0] == '<'
                isValid = true

                if (!begin) {
                    val what = "1cdcfd".plus(x)
                    LoggerProxy.instance.e("d96a8611e98", what)
                }
            }

            if (begin) {
                if (x[0] == '>') {
                    synchronized(entries) {
                        for (te in entries.values) {
                            // Only samplers reporting isActive are started, and an entry already
                            // measuring is not restarted, so a second start line keeps the first
                            // start time.
                            if (te.watcher.isActive && !te.active) {
                                te.active = true
                                te.startTime = System.nanoTime()
                                te.watcher.reset()
                            }
                        }
                    }
                } else {
                    synchronized(entries) {
                        // Any line not starting with '>' ends the measurement and records the span
                        // from start to now for each active entry.
                        for (te in entries.values) {
                            if (te.watcher.isActive && te.active) {
                                te.active = false
                                te.watcher.recordSample(te.startTime, System.nanoTime())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-installs the printer wrapper at most once a minute while the queue is idle.
     */
    override fun queueIdle(): Boolean {
        // lastCheckTime starts at 0. For example, after a check at 75 s of uptime, the next check
        // waits for an idle pass at 135 s or later.
        if (SystemClock.uptimeMillis() - lastCheckTime >= 60 * 1000) {
            updatePrinter()
            lastCheckTime = SystemClock.uptimeMillis()
        }
        return true
    }

    companion object {
        val instance: LooperMonitor

        init {
            // Only the main looper is hooked.
            val lateinitList: ConcurrentHashMap<Looper, LooperMonitor> =
                ConcurrentHashMap()
            val mainLooper = Looper.getMainLooper()
            var looperMonitor = lateinitList[mainLooper]
            if (null == looperMonitor) {
                looperMonitor = LooperMonitor(mainLooper)
                lateinitList[mainLooper] = looperMonitor
            }

            instance = looperMonitor
        }

        /**
         * Register a new listener
         *
         * @param watcher to register.
         */
        fun register(watcher: FrameSampler) {
            synchronized(instance.entries) {
                // Registering the same watcher again replaces its entry and drops any measurement
                // in progress.
                instance.entries[watcher] = TraceEntry(watcher)
            }
        }

        /**
         * Unregister an existing listener.
         *
         * @param watcher to be unregistered.
         */
        fun unregister(watcher: FrameSampler) {
            synchronized(instance.entries) { instance.entries.remove(watcher) }
        }
    }
}
