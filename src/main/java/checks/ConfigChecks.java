package checks;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ConfigChecks {
    private ConfigChecks() {
    }

    public static void verify(String text, int split, int length, String head, Object value) {
        if (value == null) {
            throw new IllegalStateException(text);
        }
    }
}
