package app.intent;

import android.os.Bundle;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntentStrings {
    private IntentStrings() {
    }

    public static Object readExtra(String text, int split, int length, String head, Bundle bundle) {
        return bundle.get(text);
    }
}
