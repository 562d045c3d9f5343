// draft: generated from the call sites
// Stand-in for com.netease.nimlib.apm.model.BaseEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseEventModel<T> {
    private long startTime;
    private int state;
    private long stopTime;

    private Object action;
    private List<T> extension;
    private boolean ntpTime;
    private boolean succeed;
    private Object userId;

    public Object getAction() {
        return action;
    }

    public String getEventKey() {
        return null;
    }

    public List<T> getExtension() {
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

    public boolean isSucceed() {
        return succeed;
    }

    public void setAction(Object action) {
        this.action = action;
    }

    public void setExtension(List<T> extensions) {
        this.extension = extensions;
    }

    public void setNtpTime(boolean isNtpTime) {
        this.ntpTime = isNtpTime;
    }

    public void setStartTime(long longValue) {
        this.startTime = longValue;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStopTime(long longValue) {
        this.stopTime = longValue;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    /** The event as the key/value map that is logged and recorded. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("action", action);
        map.put("succeed", succeed);
        if (extension != null) {
            map.put("extension", extension);
        }
        return map;
    }
}
