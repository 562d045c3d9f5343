package formats;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LabelCloser {
    private LabelCloser() {
    }

    public static String closeWith(String text, StringBuilder builder, String text2) {
        builder.append(text).append(text2);
        return builder.toString();
    }
}
