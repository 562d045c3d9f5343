package app.variant;

/**
 * The build-variant check that the code makes against lists of variant ids (the same check other
 * screens spell out inline as "is 28 in the list"): this build's variant id is 28.
 */
public final class AppUtils {
    public static final int VARIANT_ID = 28;

    private AppUtils() {
    }

    /** Whether this build's variant id is among the given ids. */
    public static boolean containsApi28(int... ids) {
        for (int id : ids) {
            if (id == VARIANT_ID) {
                return true;
            }
        }
        return false;
    }
}
