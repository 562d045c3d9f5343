package app.thread

import android.os.Handler
import android.os.Looper
import android.util.Log

class TrackedRunnable(
    private val task: Runnable,
    private val looper: Looper
): Runnable {
    private val callback: Runnable? = null
   private val onMainThread: Boolean  = false

    /**
     * The task leaves the pending set before it runs, so it can be re-queued while it is still
     * running.
     */
    override fun run() {
        synchronized(HandlerPool.pendingTasks) {
            HandlerPool.pendingTasks.remove(task)
        }
        // Any Throwable from the task is caught and logged, so the callback step below is still reached.
        try {
            task.run()
        } catch (throwable: Throwable) {
            // failures of the task are logged
            Log.e("TrackedRunnable", "Task failed", throwable)
        }

        // callback is always null here, so nothing is posted after the task.
        if (callback != null) {
            if (onMainThread || looper == HandlerPool.mainHandler?.looper) {
                HandlerPool.mainHandler?.post(callback)
            } else {
                Handler(looper).post(callback)
            }
        }
    }
}
