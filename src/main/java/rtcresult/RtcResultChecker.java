package rtcresult;

import app.config13.Logger2;

/**
 * Checks the return code of an RTC engine call: 0 or more is success, a negative code is an
 * engine error and is logged.
 */
public final class RtcResultChecker {
    private RtcResultChecker() {
    }

    public static void check(int code) {
        if (code < 0) {
            Logger2.e("RtcResultChecker", "rtc engine call failed, code=" + code);
        }
    }
}
