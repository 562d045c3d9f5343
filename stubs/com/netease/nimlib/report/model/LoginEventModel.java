// Stand-in for com.netease.nimlib.report.model.LoginEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class LoginEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
    private Object account;
    private String action;
    private long beginTime;
    private String errorMessage;
    private String linkAddress;
    private String linkList;
    private int networkType;
    private long roomId;
    private int statusCode;
    private long stopTime;


    public LoginEventModel() {
    }
    private boolean ntpTime;

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setAccount(Object object) {
        this.account = object;
    }

    public void setAction(String string) {
        this.action = string;
    }

    public void setBeginTime(long startTime) {
        this.beginTime = startTime;
    }

    public void setErrorMessage(String unknownError) {
        this.errorMessage = unknownError;
    }

    public void setLinkAddress(String chooseLinkAddr) {
        this.linkAddress = chooseLinkAddr;
    }

    public void setLinkList(String joinLinkList) {
        this.linkList = joinLinkList;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setNtpTime(boolean hasNtpTime) {
        this.ntpTime = hasNtpTime;
    }

    public void setRoomId(long longValue) {
        this.roomId = longValue;
    }

    public void setStatusCode(int resultCode) {
        this.statusCode = resultCode;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public java.util.Map<String, Object> toMap() {
        return super.toMap();
    }
}
