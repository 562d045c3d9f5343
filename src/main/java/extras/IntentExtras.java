package extras;

import android.content.Intent;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static String readStringExtra(String text, int split, int length, String head, Intent intent) {
        return intent.getStringExtra(text);
    }
}
