/*
 * Keeps two process-wide strings, source and subSource, which update overwrites one field at a
 * time and then logs together. Bit 1 of defaultsMask tells update to ignore the first argument and
 * bit 2 to ignore the second, so a caller can change one value and leave the other as it was.
 */
package app.callreport;

import app.callbacks.DispatcherProvider;

import app.callbacks.StackLoopHelper;

import app.config13.Logger2;

import encoding.StringDecoder;

public final class FromPageTracker {

    public static String source = "";

    public static String subSource = "";

    /**
     * A null argument also leaves its stored value unchanged, whatever the mask. For example, mask
     * 2 with ("a", "b") sets only source to "a".
     */
    public static void update(String first, String second, int defaultsMask) {
        String newSource;
        String newSubSource;
        if ((defaultsMask & 1) != 0) {
            newSource = null;
        } else {
            newSource = first;
        }
        if ((defaultsMask & 2) != 0) {
            newSubSource = null;
        } else {
            newSubSource = second;
        }
        if (newSource != null) {
            source = newSource;
        }
        if (newSubSource != null) {
            subSource = newSubSource;
        }
        String logTag = Logger2.TAG;
        String helperTag = StringDecoder.decode("eneFromHelperSc");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("geFrom=pa"));
        // The log line is built from the stored fields, not from the arguments, so it shows the
        // state after the update.
        DispatcherProvider.appendWithSuffix(sb, source, "ndependentFrom=,i");
        StackLoopHelper.appendAndLog(sb, subSource, helperTag);
    }
}
