// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ReportRecord of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ReportRecord extends com.netease.nimlib.apm.model.BaseEventModel {
    private String action;
    private Object category;
    private String className;
    private Object clientInfo;
    private String extension;
    private String methodName;
    private boolean ntpTime;
    private int resultCode;
    private String stackTrace;
    private long startTime;
    private Object state;
    private long stopTime;
    private String traceId;
    private String userId;


    public ReportRecord() {
    }
    private long startThreadTime;

    public long getDuration() {
        return stopTime - startTime;
    }

    public String getEventKey() {
        return null;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public long getStartThreadTime() {
        return startThreadTime;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCategory(Object object) {
        this.category = object;
    }

    public void setClassName(String string) {
        this.className = string;
    }

    public void setClientInfo(Object clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setExtension(String string) {
        this.extension = string;
    }

    public void setMethodName(String string) {
        this.methodName = string;
    }

    public void setNtpTime(boolean bValue) {
        this.ntpTime = bValue;
    }

    public void setResultCode(int value) {
        this.resultCode = value;
    }

    public void setStackTrace(String string) {
        this.stackTrace = string;
    }

    public void setStartThreadTime(long longValue) {
        this.startThreadTime = longValue;
    }

    public void setStartTime(long longValue) {
        this.startTime = longValue;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setStopTime(long stopTimeMs) {
        this.stopTime = stopTimeMs;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
