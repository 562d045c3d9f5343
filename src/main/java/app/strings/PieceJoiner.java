package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class PieceJoiner {
    private PieceJoiner() {
    }

    public static String joinInto(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
