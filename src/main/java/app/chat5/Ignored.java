/*
 * Singleton SayHiEvent emitted when the greeting request returns non-success status 0.
 */
package app.chat5;

public final class Ignored implements SayHiEvent {
    public static final Ignored INSTANCE = new Ignored();
}
