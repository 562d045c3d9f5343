package guard;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class InitGuard {
    private InitGuard() {
    }

    public static void ensureInitialized(String text, int split, int length, String head, Object value) {
        if (value == null) {
            throw new IllegalStateException(text);
        }
    }
}
