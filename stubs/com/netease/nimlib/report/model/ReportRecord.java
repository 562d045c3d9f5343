// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ReportRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ReportRecord extends com.netease.nimlib.apm.model.BaseEventModel {

    public ReportRecord() {
    }
    private long startThreadTime;

    public long getDuration() {
        return 0;
    }

    public String getEventKey() {
        return null;
    }

    public long getStackTrace() {
        return 0;
    }

    public long getStartThreadTime() {
        return startThreadTime;
    }

    public void setAction(String action) {
    }

    public void setCategory(Object object) {
    }

    public void setClassName(String string) {
    }

    public void setClientInfo(Object clientInfo) {
    }

    public void setExtension(String string) {
    }

    public void setMethodName(String string) {
    }

    public void setNtpTime(boolean bValue) {
    }

    public void setResultCode(int value) {
    }

    public void setStackTrace(String string) {
    }

    public void setStartThreadTime(long longValue) {
        this.startThreadTime = longValue;
    }

    public void setStartTime(long longValue) {
    }

    public void setState(Object state) {
    }

    public void setStopTime(long stopTimeMs) {
    }

    public void setTraceId(String traceId) {
    }

    public void setUserId(String userId) {
    }

}
