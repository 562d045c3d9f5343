/*
 * Keeps a set of started handler threads, a shared background thread with its handler built on
 * first use, and a handler on the main looper. createHandlerThread first drops entries whose
 * threads have died, then starts a new thread and adds it, so the set holds started threads not
 * yet seen dead. The default handler needs the default thread's looper, so reading it starts that
 * thread first.
 */
package app.runtime

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import kotlin.Lazy

object HandlerThreads {

    /**
     * Reads and writes happen only inside createHandlerThread, under the object's lock.
     */
    val aliveThreads = HashSet<HandlerThread>()

    val logTag = "#HandlerThreadGE".substring(14, 16) +
            "#HandlerThreadGE".substring(0, 14)

    @Synchronized
    fun createHandlerThread(priority: Int, name: String): HandlerThread {

        val it = aliveThreads.iterator()
        while (it.hasNext()) {
            if (!it.next().isAlive) {
                it.remove()
                // The name logged here is the new thread's name, not the removed thread's.
                Log.w(logTag, "warning: remove dead handler thread with name $name")
            }
        }
        val handlerThread = HandlerThread(name)
        handlerThread.priority = priority
        handlerThread.start()
        aliveThreads.add(handlerThread)
        Log.w(logTag, "warning: create new handler thread with name $name, alive thread size:${aliveThreads.size}")

        return handlerThread
    }

    private val defaultThread = lazy<HandlerThread> {
        HandlerThread(
            "fault_goldeneye_threadde".substring(22, 24) +
                    "fault_goldeneye_threadde".substring(0, 22)
        ).apply {
            start()
            // Turns off message logging on this thread's looper.
            looper.setMessageLogging(null)
            Log.w(
                logTag,
                "create default handler thread, we should use these thread normal"
                        + ", isDebug:false"
            )
        }
    }

    private val defaultHandler: Lazy<Handler> =
        lazy {
            Handler(defaultThread.value.looper)
        }

    val mainHandler = Handler(Looper.getMainLooper());

    /**
     * Uses the same object lock as createHandlerThread; the first call builds and starts the
     * default thread.
     */
    @Synchronized
    fun getDefaultHandler(): Handler {
        return defaultHandler.value
    }
}
