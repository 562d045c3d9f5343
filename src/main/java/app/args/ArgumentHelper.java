package app.args;

import android.os.Bundle;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ArgumentHelper {
    private ArgumentHelper() {
    }

    public static Object readParcelable(String text, int split, int length, String head, Bundle bundle) {
        return bundle.get(text);
    }
}
