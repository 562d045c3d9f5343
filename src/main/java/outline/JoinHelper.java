package outline;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class JoinHelper {
    private JoinHelper() {
    }

    public static String period(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }
}
