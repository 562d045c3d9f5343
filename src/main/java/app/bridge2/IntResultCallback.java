/*
 * Single-method interface through which an int value is handed to an implementer.
 */
package app.bridge2;

public interface IntResultCallback {
    void onResult(int i);
}
