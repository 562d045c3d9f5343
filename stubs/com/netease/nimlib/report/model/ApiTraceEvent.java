// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ApiTraceEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.constant.TrackType;

public class ApiTraceEvent extends com.netease.nimlib.apm.model.BaseEventModel {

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
    }

    public void setNtpTime(boolean hasNtpTime) {
        this.ntpTime = hasNtpTime;
    }

    public void setReportStatus(Object reportStatus) {
    }

    public void setSessionId(String sessionId) {
    }

    public void setStackTrace(String stackTraceString) {
    }

    public void setStartTime(long startTime) {
    }

    public void setStatusCode(int statusCode) {
    }

    public void setStopTime(long longValue) {
    }

    public void setTraceId(Object object) {
    }

    public void setTrackType(TrackType trackType) {
    }

    public void setUserId(String userId) {
    }

}
