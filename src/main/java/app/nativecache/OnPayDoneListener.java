package app.nativecache;

/**
 * Callback with one no-argument method; no result is passed back.
 */
public interface OnPayDoneListener {
    void onComplete();
}
