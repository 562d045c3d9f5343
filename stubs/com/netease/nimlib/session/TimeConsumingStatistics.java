// Stand-in for com.netease.nimlib.session.TimeConsumingStatistics of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class TimeConsumingStatistics extends com.netease.nimlib.session.TimeCostStatistics {
    private long sendProtocolTime;
    private long startTime;
    private long uploadDuration;


    public TimeConsumingStatistics() {
    }

    public static com.netease.nimlib.session.TimeConsumingStatistics fromJson(String clientExt) {
        if (clientExt == null || clientExt.isEmpty()) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(clientExt);
            TimeConsumingStatistics statistics = new TimeConsumingStatistics();
            statistics.startTime = json.optLong("startTime");
            statistics.sendProtocolTime = json.optLong("sendProtocolTime");
            statistics.uploadDuration = json.optLong("uploadDuration");
            return statistics;
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public Object getSummary() {
        return toJson().toString();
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
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("startTime", startTime);
            json.put("sendProtocolTime", sendProtocolTime);
            json.put("uploadDuration", uploadDuration);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }
}
