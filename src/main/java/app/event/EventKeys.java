package app.event;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class EventKeys {
    private EventKeys() {
    }

    public static String resolve(String text) {
        return text;
    }
}
