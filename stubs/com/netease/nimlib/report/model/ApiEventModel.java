// Stand-in for com.netease.nimlib.report.model.ApiEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ApiEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
    private long duration;
    private String extra;
    private long progress;
    private long startTime;
    private int state;
    private int stateCode;
    private long stopTime;
    private String userId;

    private boolean ntpTime;
    private long startTick;
    private static ApiEventModel instance;

    public static com.netease.nimlib.report.model.ApiEventModel create() {
        if (instance == null) {
            instance = new ApiEventModel();
        }
        return instance;
    }

    public int getDuration() {
        return (int) duration;
    }

    public long getStartTick() {
        return startTick;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setDuration(long longValue) {
        this.duration = longValue;
    }

    public void setExtra(String info) {
        this.extra = info;
    }

    public void setNtpTime(boolean isNtp) {
        this.ntpTime = isNtp;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public void setStartTick(long startTick) {
        this.startTick = startTick;
    }

    public void setStartTime(long longValue) {
        this.startTime = longValue;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateCode(int category) {
        this.stateCode = category;
    }

    public void setStopTime(long longValue) {
        this.stopTime = longValue;
    }

    public void setUserId(String currentAccount) {
        this.userId = currentAccount;
    }

    public java.util.Map<String, Object> toMap() {
        return super.toMap();
    }
}
