package links;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LinkBuilder {
    private LinkBuilder() {
    }

    public static StringBuilder appendConcat(String text, String text2, StringBuilder builder) {
        builder.append(text).append(text2);
        return builder;
    }
}
