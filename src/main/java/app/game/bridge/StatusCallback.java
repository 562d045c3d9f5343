/*
 * Outcome callback: onSuccess carries no data; onError carries an int code and a message.
 */
package app.game.bridge;

public interface StatusCallback {
    void onSuccess();

    void onError(int code, String errorMsg);
}
