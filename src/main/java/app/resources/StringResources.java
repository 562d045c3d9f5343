/*
 * Looks up a string by resource id in mainResources or, when useSingleSource is cleared, tries
 * fallbackResources first.
 */
package app.resources;

import android.content.res.Resources;

public final class StringResources {
    /** @noinspection FieldMayBeFinal*/
    public static boolean useSingleSource = true;

    public static Resources mainResources, fallbackResources;

    public static String getString(int resId) {
        // The default is true, so only mainResources is consulted until the flag is cleared;
        // mainResources must be set before any call.
        if (useSingleSource) {
            return mainResources.getString(resId);
        }

        try {
            if (fallbackResources != null) {
                String result = fallbackResources.getString(resId);
                if (result != null) return result;
            }

            return mainResources.getString(resId);
        } catch (Exception ignored) {
        }

        // Reached only after an exception in the try block; an exception here reaches the caller.
        return mainResources.getString(resId);
    }

}
