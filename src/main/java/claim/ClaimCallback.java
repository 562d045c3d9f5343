package claim;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ClaimCallback {
    private ClaimCallback() {
    }

    public static StringBuilder logWithValue(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
