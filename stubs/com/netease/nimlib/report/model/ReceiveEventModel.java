// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ReceiveEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

import com.netease.nimlib.report.extension.LbsEventExtension;
import com.netease.nimlib.session.TimeConsumingStatistics;
import java.util.List;

public class ReceiveEventModel extends EventModel {
    private String action;
    private Object bizStatus;
    private Object pushStatus;
    private String description;
    private boolean drop;
    private long duration;
    private Object errorMessage;
    private String fromAccount;
    private String msgServerId;
    private long msgTime;
    private String msgUuid;
    private long ntpOffset;
    private int resultCode;
    private long roomId;
    private long startTime;
    private long stopTime;
    private String teamId;
    private TimeConsumingStatistics timeConsumingStatistics;
    private CharSequence toAccount;
    private int updateRecentStatus;
    private Object updateRecentTime;
    private String userId;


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
        return resultCode != 0 && resultCode != 200;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setAction(String cate) {
        this.action = cate;
    }

    public void setPushStatus(Object status) {
        this.pushStatus = status;
    }

    public void setBizStatus(Object status) {
        this.bizStatus = status;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public void setDrop(boolean drop) {
        this.drop = drop;
    }

    public void setDuration(long during) {
        this.duration = during;
    }

    public void setErrorMessage(Object unknownError) {
        this.errorMessage = unknownError;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setLastBgSwitchTime(Object lastBackgroundTime) {
        this.lastBgSwitchTime = lastBackgroundTime;
    }

    public void setLastFgSwitchTime(Object lastForegroundTime) {
        this.lastFgSwitchTime = lastForegroundTime;
    }

    public void setMsgServerId(String string) {
        this.msgServerId = string;
    }

    public void setMsgTime(long time) {
        this.msgTime = time;
    }

    public void setMsgUuid(String uuid) {
        this.msgUuid = uuid;
    }

    public void setNtpOffset(long longValue) {
        this.ntpOffset = longValue;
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
        this.resultCode = resultCode;
    }

    public void setRoomId(long longValue) {
        this.roomId = longValue;
    }

    public void setStartTime(long ntpTime) {
        this.startTime = ntpTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setTeamId(String sessionId) {
        this.teamId = sessionId;
    }

    public void setTimeConsumingStatistics(TimeConsumingStatistics timeConsumingStatistics) {
        this.timeConsumingStatistics = timeConsumingStatistics;
    }

    public void setToAccount(CharSequence account) {
        this.toAccount = account;
    }

    public void setUpdateRecentStatus(int updateRecentStatus) {
        this.updateRecentStatus = updateRecentStatus;
    }

    public void setUpdateRecentTime(Object object) {
        this.updateRecentTime = object;
    }

    public void setUserId(String account) {
        this.userId = account;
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
