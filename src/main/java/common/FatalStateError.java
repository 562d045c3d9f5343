/*
 * Final unchecked Error that carries only a message and no cause.
 */
package common;

public final class FatalStateError extends Error {
    public FatalStateError(String message) {
        super(message);
    }
}
