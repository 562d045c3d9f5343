/*
 * Wraps a TrackedRunnable so that an optional beforeRun step can run first, either on the main
 * looper or on looper. After beforeRun, afterRun is posted to handler.
 */
package app.thread

import android.os.Handler
import android.os.Looper

class HandlerRunnable(
    private val looper: Looper,
    private val handler: Handler,
    private val afterRun: TrackedRunnable
): Runnable {
    private val beforeRun: Runnable? = null
   private   val checkLooper: Boolean = false
    /**
     * Because beforeRun is declared as null, run takes the else branch and calls afterRun directly
     * on the calling thread.
     */
    override fun run() {
        if (beforeRun != null) {
            if (checkLooper || looper == HandlerPool.mainHandler?.looper) {
                HandlerPool.mainHandler?.post (object: Runnable{
                    override fun run() {
                        beforeRun?.run()
                        handler.post(afterRun)
                    }
                })
            } else {
                Handler(looper).post(object: Runnable{
                    override fun run() {
                        beforeRun?.run()
                        handler.post(afterRun)
                    }
                })
            }
        } else {
            afterRun.run()
        }
    }
}
