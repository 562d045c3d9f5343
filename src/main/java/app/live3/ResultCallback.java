/*
 * Callback that receives a result as two integer codes plus a message text.
 */
package app.live3;

public interface ResultCallback {
    void onResult(int code, int subcode, String message);
}
