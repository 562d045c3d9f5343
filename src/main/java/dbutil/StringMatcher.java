package dbutil;

import android.database.Cursor;

/**
 * Hidden-string helper: reads the text column the given name stands for from the cursor's current
 * row; the name goes through as it is given and nothing is decoded.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static String getString(String text, Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow(text));
    }
}
