package render;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import gl.render.EglContextHolder;

/**
 * The off-line render thread that the beauty device grading starts for its GPU probe: one
 * HandlerThread with its handler, and the offscreen GL context that InitTask makes on it.
 */
public final class FaceDetectHandler {

    private static final FaceDetectHandler INSTANCE = new FaceDetectHandler();

    public HandlerThread thread;
    public RenderHandler handler;
    /** Made by InitTask, released by ReleaseTask; null when no context is current. */
    public EglContextHolder egl;

    private FaceDetectHandler() {
    }

    public static FaceDetectHandler getInstance() {
        return INSTANCE;
    }

    /** Runs each message's task (its obj) on the render thread. */
    public static final class RenderHandler extends Handler {

        public RenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof Runnable) {
                ((Runnable) msg.obj).run();
            }
        }
    }
}
