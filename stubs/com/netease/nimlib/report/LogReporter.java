// Stand-in for com.netease.nimlib.report.LogReporter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

public class LogReporter {
    private static LogReporter instance;

    public static com.netease.nimlib.report.LogReporter getInstance() {
        if (instance == null) {
            instance = new LogReporter();
        }
        return instance;
    }

    public void reportLogUpload(String httpUrl, long longValue) {
    }
}
