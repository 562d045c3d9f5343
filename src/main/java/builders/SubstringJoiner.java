package builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SubstringJoiner {
    private SubstringJoiner() {
    }

    public static String appendAndBuild(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
