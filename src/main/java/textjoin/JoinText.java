package textjoin;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class JoinText {
    private JoinText() {
    }

    public static String appendPartsToString(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
