// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ApiEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ApiEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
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
        return 0;
    }

    public long getStartTick() {
        return startTick;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setDuration(long longValue) {
    }

    public void setExtra(String info) {
    }

    public void setNtpTime(boolean isNtp) {
        this.ntpTime = isNtp;
    }

    public void setProgress(long progress) {
    }

    public void setStartTick(long startTick) {
        this.startTick = startTick;
    }

    public void setStartTime(long longValue) {
    }

    public void setState(int state) {
    }

    public void setStateCode(int category) {
    }

    public void setStopTime(long longValue) {
    }

    public void setUserId(String currentAccount) {
    }

    public java.util.Map<String, Object> toMap() {
        return super.toMap();
    }
}
