/*
 * Sends one click event carrying three caller-supplied values, added as key/value pairs through
 * EventLogger.putPairs and dispatched with sendDefault$default.
 */
package analytics;

import app.analytics4.EventLogger;
import strings.StringDecoder;

public final class ClickTracker {
    public static void reportClick(String firstValue, String secondValue, String thirdValue) {
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("b_clickta"));
        EventLogger.putPairs("rst_tabfi", eventLogger, firstValue, "cond_tabse", secondValue);
        EventLogger.putPairs("ird_tabth", eventLogger, "", "lect_tabse", thirdValue);
        EventLogger.sendDefault$default(eventLogger, false, 3);
    }
}
