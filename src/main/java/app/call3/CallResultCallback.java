package app.call3;

/**
 * Called once per start attempt with the final outcome.
 */
public interface CallResultCallback {

    /**
     * Reports whether the call could be started.
     */
    void onResult(boolean success);

}
