package bundles;

import android.os.Bundle;

/** Hidden-string helper: puts the values under their keys as the keys are given; decodes nothing. */
public final class BundleArgs {
    private BundleArgs() {
    }

    public static void putStrings(String key, Bundle bundle, String value, String key2, String value2) {
        bundle.putString(key, value);
        bundle.putString(key2, value2);
    }
}
