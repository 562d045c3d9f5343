package unnamed;

import android.os.Bundle;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitArgs {
    private SplitArgs() {
    }

    public static String getString(String text, int split, int length, String head, Bundle bundle) {
        return bundle.getString(text);
    }
}
