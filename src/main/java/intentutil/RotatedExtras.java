package intentutil;

import android.content.Intent;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class RotatedExtras {
    private RotatedExtras() {
    }

    public static String getString(String text, int split, int length, String head, Intent intent) {
        return intent.getStringExtra(text);
    }
}
