/*
 * A Runnable that logs an RTC error code through Logger2. For one code it may also reset
 * RtcHelper, and it counts repeats in the shared RtcHelper.lastState.
 */
package app.rtc;

import app.config13.Logger2;

public final class RtcErrorTask implements Runnable {

    public final int errorCode;

    public RtcErrorTask(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        int errorCode = this.errorCode;
        // 5002 and 5003 each log a fixed message, 5007 returns silently, and any other code is
        // logged with its number.
        if (errorCode != 5002) {
            if (errorCode != 5003) {
                if (errorCode != 5007) {
                    String logTag = Logger2.logTag;
                    Logger2.logError("dq".concat("-RtcHelper"),
                            "rt".concat("c errorCode ") + errorCode);
                    return;
                }
                return;
            }
            String logTag = Logger2.logTag;
            Logger2.logError("dq".concat("-RtcHelper"),
                    "ER".concat("ROR_INIT_ENGINE"));
            // The reset runs while the counter is 0 to 3, so at most four times until RtcStateTask
            // sets it back to 0; the counter rises either way.
            if (RtcHelper.lastState <= 3) {
                RtcHelper.instance.resetIfStale();
            }
            RtcHelper.lastState++;
            return;
        }
        String logTag = Logger2.logTag;
        Logger2.logError("dq".concat("-RtcHelper"),
                "ER".concat("ROR_ON_CONNECTION_LOST"));
    }
}
