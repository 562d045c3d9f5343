/*
 * Listener contract with no-argument onFinish and onError signals that carry no result data.
 */
package app.callbacks3;

public interface FinishListener {
    void onFinish();

    void onError();
}
