package app.listeners;

import app.player.audio.CouponDetail;

/**
 * Load lifecycle callbacks with progress, a retry decision and a failure code.
 */
public interface LoadCallback {
    void onStart();

    void onEnd();

    void onComplete();

    void onProgress(int progress, CouponDetail player);

    boolean shouldRetry(CouponDetail player);

    void onFailed(int code, String message);
}
