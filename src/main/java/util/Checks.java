package util;

/**
 * Argument checks of the config settings.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalArgumentException with the message when the condition holds. */
    public static void failIf(boolean condition, String message) {
        if (condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
