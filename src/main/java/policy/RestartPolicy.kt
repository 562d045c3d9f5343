package policy

import android.os.SystemClock

/**
 * Whether the live pusher may restart its push when the network comes back. Each allowed restart
 * is counted; at most [MAX_RESTARTS] are allowed within [WINDOW_MS], so a flapping network does not
 * restart the push over and over.
 */
object RestartPolicy {
    private const val MAX_RESTARTS = 3
    private const val WINDOW_MS = 60_000L

    /** Elapsed-realtime stamps of the restarts allowed within the window. */
    private val restarts = ArrayDeque<Long>()

    /** True (and the restart counted) while fewer than [MAX_RESTARTS] restarts fall within the window. */
    @JvmStatic
    @Synchronized
    fun isAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        while (restarts.isNotEmpty() && now - restarts.first() >= WINDOW_MS) {
            restarts.removeFirst()
        }
        if (restarts.size >= MAX_RESTARTS) return false
        restarts.addLast(now)
        return true
    }
}
