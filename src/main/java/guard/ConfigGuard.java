package guard;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ConfigGuard {
    private ConfigGuard() {
    }

    public static void check(String text, int split, int length, String head, Object value) {
        if (value == null) {
            throw new IllegalStateException(text);
        }
    }
}
