package media;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static String buildMediaSegmentXorKey(String text) {
        return text;
    }
}
