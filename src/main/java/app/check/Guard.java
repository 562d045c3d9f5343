package app.check;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class Guard {
    private Guard() {
    }

    public static void verify(String text, int split, int length, String head, Object value) {
        if (value == null) {
            throw new IllegalStateException(text);
        }
    }
}
