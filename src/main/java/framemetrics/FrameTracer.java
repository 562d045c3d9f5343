package framemetrics;

import android.view.Choreographer;

import app.config7.TraceConfig;
import app.framemetrics.StartOnceTask;
import app.runtime.LoggerProxy;

/**
 * The trace canary's frame tracer, which CanaryInitializer starts on the main thread when the
 * config's reportFrames is on. It follows the main thread's frames through Choreographer and logs
 * each frame whose interval exceeds the config's threshold, with the frames it dropped.
 */
public final class FrameTracer extends StartOnceTask implements Choreographer.FrameCallback {
    public static final String TAG = "FrameTracer";
    /** One frame of a 60 Hz display, in nanoseconds. */
    public static final long FRAME_INTERVAL_NANOS = 16_666_667L;

    public final TraceConfig config;
    /** Time of the previous frame, 0 before the first one. */
    public long lastFrameNanos;
    /** Frames slower than the threshold since the tracer started. */
    public int slowFrames;

    public FrameTracer(TraceConfig config) {
        this.config = config;
    }

    @Override
    public final void onStart() {
        LoggerProxy.INSTANCE.i(TAG, "start, threshold " + config.thresholdMs + " ms");
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (lastFrameNanos != 0L) {
            long intervalNanos = frameTimeNanos - lastFrameNanos;
            long intervalMs = intervalNanos / 1_000_000L;
            if (intervalMs > config.thresholdMs) {
                slowFrames++;
                long dropped = intervalNanos / FRAME_INTERVAL_NANOS - 1;
                LoggerProxy.INSTANCE.w(TAG, "slow frame " + intervalMs + " ms, dropped " + dropped
                        + " frames, slow frames " + slowFrames);
            }
        }
        lastFrameNanos = frameTimeNanos;
        // Each frame asks for the next one, so the tracer follows every frame while the app runs.
        Choreographer.getInstance().postFrameCallback(this);
    }
}
