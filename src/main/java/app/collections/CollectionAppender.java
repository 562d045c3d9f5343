package app.collections;

import android.content.Context;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static String appendListAndChar(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static Object lookupService(String text, int split, int length, String head, Context context) {
        return context.getSystemService(text);
    }
}
