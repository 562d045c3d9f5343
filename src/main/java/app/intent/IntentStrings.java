package app.intent;

import android.content.Intent;
import android.os.Bundle;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntentStrings {
    private IntentStrings() {
    }

    public static Object readExtra(String text, int split, int length, String head, Bundle bundle) {
        return bundle.get(text);
    }

    public static String readExtra(String text, int split, int length, String head, Intent intent) {
        return intent.getStringExtra(text);
    }
}
