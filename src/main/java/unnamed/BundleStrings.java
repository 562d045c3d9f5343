package unnamed;

import android.os.Bundle;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BundleStrings {
    private BundleStrings() {
    }

    public static String readString(String text, int split, int length, String head, Bundle bundle) {
        return bundle.getString(text);
    }
}
