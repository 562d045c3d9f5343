package app.session

import android.os.SystemClock
import facebeauty.FaceBeautyManager

/**
 * The live's face-beauty session: active while FaceBeautyManager holds its renderer (the FaceUnity
 * path whose face count and cached tracking flag the face check reads). [duration] is the time in
 * ms since the session was first seen active, 0 while it is not.
 */
object LiveSession {
    /** Elapsed realtime at which the running session was first seen; 0 while none runs. */
    private var startedAt = 0L

    @JvmStatic
    @Synchronized
    fun isActive(): Boolean {
        val active = FaceBeautyManager.sRenderer != null
        if (!active) {
            startedAt = 0L
        } else if (startedAt == 0L) {
            startedAt = SystemClock.elapsedRealtime()
        }
        return active
    }

    @JvmStatic
    val duration: Long
        get() = if (isActive()) SystemClock.elapsedRealtime() - startedAt else 0L
}
