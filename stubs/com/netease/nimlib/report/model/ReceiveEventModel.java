// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ReceiveEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.extension.LbsEventExtension;
import com.netease.nimlib.session.TimeConsumingStatistics;
import java.util.List;

public class ReceiveEventModel extends com.netease.nimlib.apm.model.BaseEventModel {

    public ReceiveEventModel() {
    }
    private Object lastBgSwitchTime;
    private Object lastFgSwitchTime;
    private boolean ntpTime;
    private Object receiveTime;
    private String requestId;

    public Object getLastBgSwitchTime() {
        return lastBgSwitchTime;
    }

    public Object getLastFgSwitchTime() {
        return lastFgSwitchTime;
    }

    public Object getNetConnect() {
        return null;
    }

    public Object getReceiveTime() {
        return receiveTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isDownTimeReliable() {
        return false;
    }

    public boolean isFailed() {
        return false;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setAction(String cate) {
    }

    public void setBizStatus(Object status) {
    }

    public void setDescription(String desc) {
    }

    public void setDrop(boolean drop) {
    }

    public void setDuration(long during) {
    }

    public void setErrorMessage(Object unknownError) {
    }

    public void setFromAccount(String fromAccount) {
    }

    public void setLastBgSwitchTime(Object lastBackgroundTime) {
        this.lastBgSwitchTime = lastBackgroundTime;
    }

    public void setLastFgSwitchTime(Object lastForegroundTime) {
        this.lastFgSwitchTime = lastForegroundTime;
    }

    public void setMsgServerId(String string) {
    }

    public void setMsgTime(long time) {
    }

    public void setMsgUuid(String uuid) {
    }

    public void setNtpOffset(long longValue) {
    }

    public void setNtpTime(boolean isNtp) {
        this.ntpTime = isNtp;
    }

    public void setReceiveTime(Object object) {
        this.receiveTime = object;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResultCode(int resultCode) {
    }

    public void setRoomId(long longValue) {
    }

    public void setStartTime(long ntpTime) {
    }

    public void setStopTime(long stopTime) {
    }

    public void setTeamId(String sessionId) {
    }

    public void setTimeConsumingStatistics(TimeConsumingStatistics timeConsumingStatistics) {
    }

    public void setToAccount(CharSequence account) {
    }

    public void setUpdateRecentStatus(int updateRecentStatus) {
    }

    public void setUpdateRecentTime(Object object) {
    }

    public void setUserId(String account) {
    }

    private int sessionType;

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    /** The extensions set on this event (the base keeps them). */
    @SuppressWarnings("unchecked")
    public List<LbsEventExtension> getExtension() {
        return (List<LbsEventExtension>) super.getExtension();
    }
}
