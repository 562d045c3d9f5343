/*
 * Sends one analytics event describing a failed operation. It records the error code under a key
 * built from the operation name, adds the message and an empty extra field, then sends the event.
 */
package report2;

import keys.ListJoiner;
import codec.StringDecoder;

import app.analytics4.EventLogger;

public final class ErrorReporter {
    public static void reportError(String operation, Integer code, String message) {
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("ce_beautyfa"));
        String key = ListJoiner.buildKey("pety", eventLogger, operation, "ror_codeer");
        // String.valueOf on a null Integer gives the text "null" instead of throwing, so a missing
        // code is still reported.
        eventLogger.putParam(key, String.valueOf(code));
        String message2 = StringDecoder.decode("ror_msger");
        eventLogger.putParam(message2, message);
        eventLogger.putParam(StringDecoder.decode("tex"), "");
        EventLogger.sendDefault(eventLogger, false, 3);
    }
}
