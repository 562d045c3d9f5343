/*
 * Logs through xlog once XlogInitTask has run. logEvent only schedules that task on
 * BackgroundExecutor, and every logging method checks the initialized flag and drops its message
 * until the task sets it. If the task fails before that point, messages keep being dropped.
 */
package app.logging2

import app.callbacks4.EventListener2
import app.thread.BackgroundExecutor
import com.tencent.mars.xlog.Log
import java.util.concurrent.atomic.AtomicBoolean
import lazy.LazyValue

internal class XlogLogger : EventListener2 {
    /**
     * This is lazy, so the Context is looked up on the background thread when XlogInitTask first
     * reads it.
     */
    val appContextLazy = LazyValue(RalraTiaDefaultProvider)
    val initialized = AtomicBoolean(false)

    override fun logEvent(maxFileSize: Long, logDir: String, namePrefix: String, maxAliveDays: Int) {
        BackgroundExecutor.execute(
            XlogInitTask(
                logger = this,
                namePrefix = namePrefix,
                logDir = logDir,
                maxFileSize = maxFileSize,
                maxAliveDays = maxAliveDays
            )
        )

    }

    override fun d(tag: String, msg: String) {
        if (initialized.get()) Log.d(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        if (initialized.get()) Log.e(tag, msg)
    }

    override fun i(tag: String, msg: String) {
        if (initialized.get()) Log.i(tag, msg)
    }

    override fun v(tag: String, msg: String) {
        if (initialized.get()) Log.v(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        if (initialized.get()) Log.w(tag, msg)
    }

    override fun e(tag: String, msg: String, throwable: Throwable) {
        // printErrStackTrace takes the throwable before the message.
        if (initialized.get()) Log.printErrStackTrace(tag, throwable, msg)
    }


}
