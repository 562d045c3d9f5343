// draft: generated from the call sites
// Stand-in for com.netease.nimlib.apm.model.BaseEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.model;

public class BaseEventModel<T> {
    private Object action;
    private Object extension;
    private boolean ntpTime;
    private Object succeed;
    private Object userId;

    public Object getAction() {
        return action;
    }

    public String getEventKey() {
        return null;
    }

    public Object getExtension() {
        return extension;
    }

    public Object getPriority() {
        return null;
    }

    public Object getUserId() {
        return userId;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public Object isSucceed() {
        return succeed;
    }

    public void setAction(Object action) {
        this.action = action;
    }

    public void setExtension(Object extensions) {
        this.extension = extensions;
    }

    public void setNtpTime(boolean isNtpTime) {
        this.ntpTime = isNtpTime;
    }

    public void setStartTime(long longValue) {
    }

    public void setState(int state) {
    }

    public void setStopTime(long longValue) {
    }

    public void setSucceed(Object object) {
        this.succeed = object;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public String toMap() {
        return null;
    }
}
