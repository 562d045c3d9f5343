// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.SyncEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class SyncEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
    private boolean ntpTime;
    private static SyncEventModel instance;

    public static com.netease.nimlib.report.model.SyncEventModel create() {
        if (instance == null) {
            instance = new SyncEventModel();
        }
        return instance;
    }

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setBizInfo(Object bizInfo) {
    }

    public void setCallbackApiTime(long longValue) {
    }

    public void setFailReason(String unknownError) {
    }

    public void setFromAccount(String fromAccount) {
    }

    public void setMsgId(String uuid) {
    }

    public void setMsgTime(long time) {
    }

    public void setNtpTime(boolean isNtpTime) {
        this.ntpTime = isNtpTime;
    }

    public void setResultCode(int resultCode) {
    }

    public void setRoomId(long longValue) {
    }

    public void setSendProtocolTime(long ntpTime) {
    }

    public void setSessionType(Object object) {
    }

    public void setStartTime(long ntpTime) {
    }

    public void setStopTime(long ntpTime) {
    }

    public void setTeamId(String sessionID) {
    }

    public void setToAccount(String sessionID) {
    }

    public void setUploadDuration(long timeConsuming) {
    }

    private String serverId;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
