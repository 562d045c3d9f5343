// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.SendEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.constant.EventTarget;
import com.netease.nimlib.report.constant.EventType2;
import com.netease.nimlib.report.extension.EventExtension2;
import java.util.ArrayList;
import java.util.List;

public class SendEventModel extends com.netease.nimlib.apm.model.BaseEventModel {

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
    }

    public void setEventTarget(EventTarget eventTarget) {
    }

    public void setEventType(EventType2 action) {
    }

    public void setNtpTime(boolean useNtp) {
        this.ntpTime = useNtp;
    }

    public void setStartTime(long curTime) {
    }

    public void setState(Object value) {
    }

    public void setStopTime(long stopTime) {
    }

    public void setTarget(EventTarget target) {
    }

    public void setTraceId(String sessionId) {
    }

    public void setUserId(String userId) {
    }

    /** The extensions set on this event (the base keeps them). */
    @SuppressWarnings("unchecked")
    public List<EventExtension2> getExtension() {
        return (List<EventExtension2>) super.getExtension();
    }
}
