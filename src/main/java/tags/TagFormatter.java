package tags;

/** Hidden-string helper: takes the scrambled tag as it is given and decodes nothing. */
public final class TagFormatter {
    private TagFormatter() {
    }

    public static String format(String text) {
        return text;
    }
}
