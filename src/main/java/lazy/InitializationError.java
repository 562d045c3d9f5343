package lazy;

public final class InitializationError extends Error {
    /**
     * Constructs an {@code InitializationError} with the specified detail message.
     *
     * @param message
     *        The detail message. The detail message is saved for
     *        later retrieval by the {@link #getMessage()} method.
     */
    public InitializationError(String message) {
        super(message);
    }

}
