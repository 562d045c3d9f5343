/*
 * Callback that takes a single String.
 */
package app.evronex;

public interface TextCallback {
    void onText(String text);
}
