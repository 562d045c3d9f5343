/*
 * Adds one user type parameter to an analytics event, with one of two fixed values chosen by
 * AppUtils.isAllowedInterviewee().
 */
package app.dialog4;

import app.analytics4.EventLogger;
import app.draw.AppUtils;
import app.text.StringDecoder;

public final class UserTypeEvents {
    public long timestamp;

    public static void putUserTypeParams(EventLogger eventLogger) {
        eventLogger.putParam(StringDecoder.decode("er_typeus"), StringDecoder.decode(AppUtils.isAllowedInterviewee() ? "choran" : "erus"));
    }
}
