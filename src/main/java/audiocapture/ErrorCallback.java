package audiocapture;

/**
 * Receiver of capture errors, by code.
 */
public interface ErrorCallback {
    void onError(int err);
}
