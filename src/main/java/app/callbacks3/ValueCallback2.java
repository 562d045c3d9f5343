/*
 * Callback for a float value update and for a final result made of a code, a message and a key.
 */
package app.callbacks3;

public interface ValueCallback2 {
    void onValue(float f);

    void onResult(int errorCode, String errorMessage, String resourceKey);
}
