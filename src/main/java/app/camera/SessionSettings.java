package app.camera;

/**
 * Settings of a camera capture session; a session reports its errors to an ErrorCallback.
 */
public final class SessionSettings {
    private SessionSettings() {
    }

    /** Told when the capture session fails, so its owner can rebuild the pipeline. */
    public interface ErrorCallback {
        void onError();
    }
}
