/*
 * Stateless singleton SayHiEvent with no fields or behaviour of its own.
 */
package app.chat5;

public final class Sent implements SayHiEvent {
    public static final Sent INSTANCE = new Sent();
}
