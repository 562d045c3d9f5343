// Stand-in for com.netease.nimlib.report.ReportCenter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

import com.netease.nimlib.report.extension.ReportRecord;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class ReportCenter {
    private static ReportCenter instance;

    public void addRecord(ReportRecord reportRecord) {
    }

    public void clearReport() {
    }

    public static com.netease.nimlib.report.ReportCenter getInstance() {
        if (instance == null) {
            instance = new ReportCenter();
        }
        return instance;
    }

    public void onLogin(LoginInfo loginInfo, boolean create, boolean preservePdi) {
    }

    public void report(int value, Object object) {
    }

    public void report(int value, String reason, ReportRecord reportRecord) {
    }

    public void startLogin() {
    }
}
