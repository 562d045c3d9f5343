package app.validation;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class Validation {
    private Validation() {
    }

    public static final class TagValidator {
        private TagValidator() {
        }

        public static StringBuilder logError(StringBuilder builder, Object value, Object value2) {
            builder.append(value).append(value2);
            return builder;
        }
    }
}
