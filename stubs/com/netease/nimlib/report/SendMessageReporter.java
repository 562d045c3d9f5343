// Stand-in for com.netease.nimlib.report.SendMessageReporter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

import com.netease.nimlib.session.IMMessageImpl;

public class SendMessageReporter {
    private static SendMessageReporter instance;

    public static com.netease.nimlib.report.SendMessageReporter getInstance() {
        if (instance == null) {
            instance = new SendMessageReporter();
        }
        return instance;
    }

    public void recordResponse(IMMessageImpl waitingMessage) {
    }

    public void recordResult(IMMessageImpl waitingMessage, short result) {
    }
}
