package app.checks;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class InitCheck {
    private InitCheck() {
    }

    public static void check(String text, int split, int length, String head, Object value) {
        if (value == null) {
            throw new IllegalStateException(text);
        }
    }
}
