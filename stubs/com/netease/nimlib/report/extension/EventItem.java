// Stand-in for com.netease.nimlib.report.extension.EventItem of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class EventItem {
    private long packetTime;
    private int startTime;
    private int tag;


    public EventItem() {
    }
    private long recordTime;

    public long getRecordTime() {
        return recordTime;
    }

    public void setPacketTime(long longValue) {
        this.packetTime = longValue;
    }

    public void setRecordTime(long serverNow) {
        this.recordTime = serverNow;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStartTime(Object recordTime) {
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
