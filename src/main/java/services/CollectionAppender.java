package services;

import android.content.Context;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static Object getSystemService(String text, int split, int length, String head, Context context) {
        return context.getSystemService(text);
    }
}
