/*
 * Builds one shared AdClient at class load from the diagnostic settings, a rotated tag and a name
 * from ConfigHelper.
 */
package app.tracking;

import diagnostic.DiagnosticLogger;
import app.logging5.AdClient;
import app.logging5.AdSettings;
import unnamed.ConfigHelper;

public final class TrackerHolder {
    public static final AdClient tracker;

    static {
        final AdSettings settings = DiagnosticLogger.getSettings();
        // 2 % 7 is 2, so split is 5 and the tag puts the last two characters ahead of the first
        // five; nameSplit works out to 9 the same way.
        final int split = 7 - 2 % 7;
        final String head = "ackerTr".substring(0, split);
        final String tag = "ackerTr".substring(split, 7).concat(head);
        final int nameSplit = 11 - 2 % 11;
        final String name = ConfigHelper.buildName("msungUtilSa", nameSplit, 11,
                "msungUtilSa".substring(0, nameSplit), settings);
        tracker = new AdClient(settings, tag, name);
    }
}
