// Stand-in for Tencent Matrix's trace-canary method-beat recorder (com.tencent.matrix, served by no
// registry), reached under the repackaged name trace.AppMethodBeat; written from CanaryInitializer's calls.
package trace;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.runtime.HandlerThreads;

/**
 * The method-beat recorder's state for the trace detector: a status under statusLock (default,
 * ready 1, started 2, expired start -2, released -3), the buffer that beats are written into once
 * recording is ready, and the tasks that expire an unstarted recorder or release its buffer.
 */
public final class AppMethodBeat {

    private static final String TAG = "AppMethodBeat";

    public static final int STATUS_DEFAULT = Integer.MAX_VALUE;
    public static final int STATUS_READY = 1;
    public static final int STATUS_STARTED = 2;
    public static final int STATUS_EXPIRED_START = -2;
    public static final int STATUS_OUT_RELEASE = -3;

    public static final Object statusLock = new Object();
    public static volatile int status = STATUS_DEFAULT;
    public static long[] buffer;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** A recorder that was made ready but not started in time expires. */
    public static final Runnable expiryCheck = new Runnable() {
        @Override
        public void run() {
            synchronized (statusLock) {
                if (status == STATUS_DEFAULT || status == STATUS_READY) {
                    Log.i(TAG, "[startExpired] timestamp:" + System.currentTimeMillis() + " status:" + status);
                    status = STATUS_EXPIRED_START;
                }
            }
        }
    };

    /** A recorder that never started gives its buffer up. */
    public static final Runnable releaseTask = new Runnable() {
        @Override
        public void run() {
            synchronized (statusLock) {
                if (status == STATUS_DEFAULT || status == STATUS_READY) {
                    Log.i(TAG, "[realRelease] timestamp:" + System.currentTimeMillis());
                    buffer = null;
                    status = STATUS_OUT_RELEASE;
                }
            }
        }
    };

    private AppMethodBeat() {
    }

    /**
     * Moves a ready (or expired) recorder to started and drops its pending expiry and release; a
     * recorder in any other state only logs.
     */
    public static void start() {
        synchronized (statusLock) {
            if (status < STATUS_STARTED && status >= STATUS_EXPIRED_START) {
                handler.removeCallbacks(expiryCheck);
                HandlerThreads.INSTANCE.getDefaultHandler().removeCallbacks(releaseTask);
                if (buffer == null) {
                    throw new RuntimeException("AppMethodBeat sBuffer == null");
                }
                Log.i(TAG, "[onStart] preStatus:" + status);
                status = STATUS_STARTED;
            } else {
                Log.w(TAG, "[onStart] current status:" + status);
            }
        }
    }
}
