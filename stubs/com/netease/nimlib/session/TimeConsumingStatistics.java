// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.TimeConsumingStatistics of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class TimeConsumingStatistics extends com.netease.nimlib.session.TimeCostStatistics {
    private long sendProtocolTime;
    private long startTime;
    private long uploadDuration;


    public TimeConsumingStatistics() {
    }

    public static com.netease.nimlib.session.TimeConsumingStatistics fromJson(String clientExt) {
        return null;
    }

    public long getStartTime() {
        return startTime;
    }

    public Object getSummary() {
        return null;
    }

    public void setSendProtocolTime(long sendTime) {
        this.sendProtocolTime = sendTime;
    }

    public void setStartTime(long ntpTime) {
        this.startTime = ntpTime;
    }

    public void setUploadDuration(long timeConsuming) {
        this.uploadDuration = timeConsuming;
    }

    public Object toJson() {
        return null;
    }
}
