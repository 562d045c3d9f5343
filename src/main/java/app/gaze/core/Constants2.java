/*
 * Holds one log tag constant, built by joining two substrings of one literal.
 */
package app.gaze.core;

public final class Constants2 {
    public static final String TAG = "GE#" + "azeListenerIG".substring(11, 13) + "azeListenerIG".substring(0, 11);
}
