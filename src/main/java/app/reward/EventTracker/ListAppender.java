package app.reward.EventTracker;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListAppender {
    private ListAppender() {
    }

    public static StringBuilder appendListAndDecoded(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
