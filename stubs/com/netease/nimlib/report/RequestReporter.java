// Stand-in for com.netease.nimlib.report.RequestReporter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

public class RequestReporter {
    private static RequestReporter instance;

    public static com.netease.nimlib.report.RequestReporter getInstance() {
        if (instance == null) {
            instance = new RequestReporter();
        }
        return instance;
    }

    public void record(Object baseRequest) {
    }
}
