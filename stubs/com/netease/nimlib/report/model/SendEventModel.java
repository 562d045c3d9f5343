// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.SendEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.constant.EventTarget;
import com.netease.nimlib.report.constant.EventType2;
import com.netease.nimlib.report.extension.EventExtension2;
import java.util.ArrayList;
import java.util.List;

public class SendEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
    private String description;
    private EventTarget eventTarget;
    private EventType2 eventType;
    private long startTime;
    private Object state;
    private long stopTime;
    private EventTarget target;
    private String traceId;
    private String userId;


    public SendEventModel() {
    }
    private boolean ntpTime;

    public String getAction() {
        return null;
    }

    public String getEventKey() {
        return null;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventTarget(EventTarget eventTarget) {
        this.eventTarget = eventTarget;
    }

    public void setEventType(EventType2 action) {
        this.eventType = action;
    }

    public void setNtpTime(boolean useNtp) {
        this.ntpTime = useNtp;
    }

    public void setStartTime(long curTime) {
        this.startTime = curTime;
    }

    public void setState(Object value) {
        this.state = value;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setTarget(EventTarget target) {
        this.target = target;
    }

    public void setTraceId(String sessionId) {
        this.traceId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The extensions set on this event (the base keeps them). */
    @SuppressWarnings("unchecked")
    public List<EventExtension2> getExtension() {
        return (List<EventExtension2>) super.getExtension();
    }
}
