/*
 * Receives a request's outcome, either a typed response or an exception.
 */
package app.ads;

public interface ResultCallback<T> {
    void onSuccess(T response);
    void onError(Exception exception);
}
