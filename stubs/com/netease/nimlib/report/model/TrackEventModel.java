// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.TrackEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.extension.EventExtension;
import java.util.List;

public class TrackEventModel extends com.netease.nimlib.apm.model.BaseEventModel {

    public TrackEventModel() {
    }
    private long beginTime;
    private boolean ntpTime;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return 0;
    }

    public int getStartTime() {
        return 0;
    }

    public long getTraceId() {
        return 0;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setBeginTime(long longValue) {
        this.beginTime = longValue;
    }

    public void setEndTime(long now) {
    }

    public void setEndTime(Object object) {
    }

    public void setEventType(Object type) {
    }

    public void setMessage(String msg) {
    }

    public void setNtpTime(boolean ntpTime) {
        this.ntpTime = ntpTime;
    }

    public void setRecordTime(long now) {
    }

    public void setStartTime(long serverNow) {
    }

    public void setStartTime(Object object) {
    }

    public void setTraceId(String sessionId) {
    }

    public void setUserId(String userId) {
    }

}
