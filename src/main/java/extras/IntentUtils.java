package extras;

import android.content.Intent;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static String getIntentExtra(String text, int split, int length, String head, Intent intent) {
        return intent.getStringExtra(text);
    }

    public static String getStringExtra(String text, int split, int length, String head, Intent intent) {
        return intent.getStringExtra(text);
    }
}
