/*
 * Singleton SayHiEvent emitted when the greeting request returns a non-success status other than
 * 0.
 */
package app.chat5;

public final class ServerError implements SayHiEvent {
    public static final ServerError INSTANCE = new ServerError();
}
