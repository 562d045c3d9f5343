package app.network;

/**
 * The answer of one {@link ApiRequest}: the parsed response, or the failure (an IOException of the
 * call, or null when the body did not parse).
 */
public interface ResponseCallback<T> {
    void onSuccess(T data);

    void onFailure(Exception e);
}
