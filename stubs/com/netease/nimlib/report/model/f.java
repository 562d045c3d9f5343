// Stand-in for com.netease.nimlib.report.model.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a login event being reported (account, link kind, times, result, extensions). Plain: kept, never sent.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.extension.i;
import java.util.List;

public class f {

    public f() {
    }
    private Object ntpTime;
    private long startTime;

    private Object detail;
    private String accountId;
    private com.netease.nimlib.push.net.lbs.b.b_2 linkType;
    private final List<i> extensions = new java.util.ArrayList<>();
    private String action;
    private String userId;
    private boolean succeed;
    private long stopTime;

    public void a(Object object) {
        this.detail = object;
    }

    public void a(com.netease.nimlib.push.net.lbs.b.b_2 linkType) {
        this.linkType = linkType;
    }

    public Object b() {
        return detail;
    }

    public void b(String accountId) {
        this.accountId = accountId;
    }

    public com.netease.nimlib.push.net.lbs.b.b_2 c() {
        return linkType;
    }

    /** Whether the event is complete in itself (already stopped) rather than part of the tracked one. */
    public boolean d() {
        return stopTime > 0;
    }

    public List<i> getExtension() {
        return extensions;
    }

    public long getStartTime() {
        return startTime;
    }

    public Object isNtpTime() {
        return ntpTime;
    }

    public void setAction(String string) {
        this.action = string;
    }

    public void setNtpTime(Object object) {
        this.ntpTime = object;
    }

    public void setStartTime(long ntpTimeMillis) {
        this.startTime = ntpTimeMillis;
    }

    public void setStopTime(long ntpTimeMillis) {
        this.stopTime = ntpTimeMillis;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public void setUserId(String accountId) {
        this.userId = accountId;
    }
}
