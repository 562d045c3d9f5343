package app.check;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void requireInitialized(String text, int split, int length, String head, Object value) {
        if (value == null) {
            throw new IllegalStateException(text);
        }
    }
}
