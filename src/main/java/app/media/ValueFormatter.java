package app.media;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ValueFormatter {
    private ValueFormatter() {
    }

    public static StringBuilder addFormatted(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendList(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendSanitized(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendTo(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendValue(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static final class CrashReportUploader {
        private CrashReportUploader() {
        }

        public static StringBuilder appendAndLogException(String text, String text2, StringBuilder builder, Object value, Object value2) {
            builder.append(text).append(text2).append(value).append(value2);
            return builder;
        }
    }

    public static final class CrashShieldReporter {
        private CrashShieldReporter() {
        }

        public static StringBuilder appendAndLog(StringBuilder builder, Object value, Object value2) {
            builder.append(value).append(value2);
            return builder;
        }
    }
}
