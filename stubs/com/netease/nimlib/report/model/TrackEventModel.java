// Stand-in for com.netease.nimlib.report.model.TrackEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.extension.EventExtension;
import java.util.List;

public class TrackEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
    private long endTime;
    private Object eventType;
    private String message;
    private long recordTime;
    private long startTime;
    private String traceId;
    private String userId;


    public TrackEventModel() {
    }
    private long beginTime;
    private boolean ntpTime;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTraceId() {
        return traceId;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setBeginTime(long longValue) {
        this.beginTime = longValue;
    }

    public void setEndTime(long now) {
        this.endTime = now;
    }

    public void setEndTime(Object object) {
    }

    public void setEventType(Object type) {
        this.eventType = type;
    }

    public void setMessage(String msg) {
        this.message = msg;
    }

    public void setNtpTime(boolean ntpTime) {
        this.ntpTime = ntpTime;
    }

    public void setRecordTime(long now) {
        this.recordTime = now;
    }

    public void setStartTime(long serverNow) {
        this.startTime = serverNow;
    }

    public void setStartTime(Object object) {
    }

    public void setTraceId(String sessionId) {
        this.traceId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
