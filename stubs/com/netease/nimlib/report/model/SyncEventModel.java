// Stand-in for com.netease.nimlib.report.model.SyncEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class SyncEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
    private Object bizInfo;
    private Object connectInfo;
    private long callbackApiTime;
    private String failReason;
    private String fromAccount;
    private String msgId;
    private long msgTime;
    private int resultCode;
    private long roomId;
    private long sendProtocolTime;
    private Object sessionType;
    private long startTime;
    private long stopTime;
    private String teamId;
    private String toAccount;
    private long uploadDuration;

    private boolean ntpTime;
    // A new model for each tracked message (callers keep them by message uuid).
    public static com.netease.nimlib.report.model.SyncEventModel create() {
        return new SyncEventModel();
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setConnectInfo(Object connectInfo) {
        this.connectInfo = connectInfo;
    }

    public void setBizInfo(Object bizInfo) {
        this.bizInfo = bizInfo;
    }

    public void setCallbackApiTime(long longValue) {
        this.callbackApiTime = longValue;
    }

    public void setFailReason(String unknownError) {
        this.failReason = unknownError;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setMsgId(String uuid) {
        this.msgId = uuid;
    }

    public void setMsgTime(long time) {
        this.msgTime = time;
    }

    public void setNtpTime(boolean isNtpTime) {
        this.ntpTime = isNtpTime;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setRoomId(long longValue) {
        this.roomId = longValue;
    }

    public void setSendProtocolTime(long ntpTime) {
        this.sendProtocolTime = ntpTime;
    }

    public void setSessionType(Object object) {
        this.sessionType = object;
    }

    public void setStartTime(long ntpTime) {
        this.startTime = ntpTime;
    }

    public void setStopTime(long ntpTime) {
        this.stopTime = ntpTime;
    }

    public void setTeamId(String sessionID) {
        this.teamId = sessionID;
    }

    public void setToAccount(String sessionID) {
        this.toAccount = sessionID;
    }

    public void setUploadDuration(long timeConsuming) {
        this.uploadDuration = timeConsuming;
    }

    private String serverId;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
