// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.extension.i;
import java.util.List;

public class f {

    public f() {
    }
    private Object ntpTime;
    private long startTime;

    public void a(Object object) {
    }

    public Object b() {
        return null;
    }

    public void b(String accountId) {
    }

    public Object c() {
        return null;
    }

    public boolean d() {
        return false;
    }

    public List<i> getExtension() {
        return null;
    }

    public long getStartTime() {
        return startTime;
    }

    public Object isNtpTime() {
        return ntpTime;
    }

    public void setAction(String string) {
    }

    public void setNtpTime(Object object) {
        this.ntpTime = object;
    }

    public void setStartTime(long ntpTimeMillis) {
        this.startTime = ntpTimeMillis;
    }

    public void setStopTime(long ntpTimeMillis) {
    }

    public void setSucceed(boolean succeed) {
    }

    public void setUserId(String accountId) {
    }
}
