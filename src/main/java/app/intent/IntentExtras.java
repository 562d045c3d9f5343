package app.intent;

import android.os.Bundle;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** The intent's extras are null when the caller put none (ProfileEditActivity's callers); then there is no text. */
    public static String readString(String text, int split, int length, String head, Bundle bundle) {
        return bundle == null ? null : bundle.getString(text);
    }
}
