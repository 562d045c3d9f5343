// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.LoginEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class LoginEventModel extends com.netease.nimlib.apm.model.BaseEventModel {

    public LoginEventModel() {
    }
    private boolean ntpTime;

    public boolean isNtpTime() {
        return ntpTime;
    }

    public void setAccount(Object object) {
    }

    public void setAction(String string) {
    }

    public void setBeginTime(long startTime) {
    }

    public void setErrorMessage(String unknownError) {
    }

    public void setLinkAddress(String chooseLinkAddr) {
    }

    public void setLinkList(String joinLinkList) {
    }

    public void setNetworkType(int networkType) {
    }

    public void setNtpTime(boolean hasNtpTime) {
        this.ntpTime = hasNtpTime;
    }

    public void setRoomId(long longValue) {
    }

    public void setStatusCode(int resultCode) {
    }

    public void setStopTime(long stopTime) {
    }

    public java.util.Map<String, Object> toMap() {
        return super.toMap();
    }
}
