package unnamed;

import android.os.Bundle;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BundleArgs {
    private BundleArgs() {
    }

    public static String getSplitString(String text, int split, int length, String head, Bundle bundle) {
        return bundle.getString(text);
    }

    public static Object read(String text, int split, int length, String head, Bundle bundle) {
        return bundle.get(text);
    }

    public static String readString(String text, int split, int length, String head, Bundle bundle) {
        return bundle.getString(text);
    }
}
