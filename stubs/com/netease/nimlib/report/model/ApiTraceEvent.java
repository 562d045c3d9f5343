// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ApiTraceEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.constant.TrackType;

public class ApiTraceEvent extends com.netease.nimlib.apm.model.BaseEventModel {
    private Object apiParams;
    private Object reportStatus;
    private String sessionId;
    private String stackTrace;
    private long startTime;
    private int statusCode;
    private long stopTime;
    private Object traceId;
    private TrackType trackType;
    private String userId;


    public ApiTraceEvent() {
    }
    private Object apiName;
    private boolean ntpTime;

    public Object getApiName() {
        return apiName;
    }

    public String getEventKey() {
        return null;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setApiName(Object apiName) {
        this.apiName = apiName;
    }

    public void setApiParams(Object apiParams) {
        this.apiParams = apiParams;
    }

    public void setNtpTime(boolean hasNtpTime) {
        this.ntpTime = hasNtpTime;
    }

    public void setReportStatus(Object reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStackTrace(String stackTraceString) {
        this.stackTrace = stackTraceString;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStopTime(long longValue) {
        this.stopTime = longValue;
    }

    public void setTraceId(Object object) {
        this.traceId = object;
    }

    public void setTrackType(TrackType trackType) {
        this.trackType = trackType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
