package app.callbacks;

import android.util.Size;

import androidx.camera.core.Camera;

import java.util.concurrent.Executor;

/**
 * A camera stream use case: bound to one camera at a time, it keeps the capture pipeline built for
 * a stream size. A session error rebuilds the pipeline (see SurfaceErrorHandler, which checks that
 * the error is still about the bound camera), and errors of the stream reach the listener through
 * an ErrorRelay on the listener's executor (see LogRunnable).
 */
public class StreamUseCase {

    /** Told of a stream error: its code, message and cause. */
    public interface ErrorListener {
        void onError(int code, String message, Throwable cause);
    }

    /** Carries a stream error to the listener on the executor the listener chose. */
    public static final class ErrorRelay {
        public final Executor executor;
        public final ErrorListener listener;

        public ErrorRelay(Executor executor, ErrorListener listener) {
            this.executor = executor;
            this.listener = listener;
        }
    }

    private Camera camera;
    private String cameraId;
    /** The size the pipeline was last built for; null before the first build. */
    private Size pipelineSize;

    /** The camera the use case is bound to, or null when unbound. */
    public final Camera getCamera() {
        return camera;
    }

    /** The id of the bound camera, or null when unbound. */
    public final String getCameraId() {
        return cameraId;
    }

    /** Binds the use case to a camera; the pipeline is built for it on the next reset. */
    public final void bindToCamera(Camera camera, String cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    /** Resets the pipeline to the given stream size on the given camera. */
    public void resetPipeline(Size size, String cameraId) {
        this.cameraId = cameraId;
        this.pipelineSize = size;
    }
}
