package validation;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagValidator {
    private TagValidator() {
    }

    public static boolean matches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }
}
