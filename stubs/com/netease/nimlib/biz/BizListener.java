// Stand-in for com.netease.nimlib.biz.BizListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// an entry that the push side registers as listening (another client of the account, a synced contact), by its device id.
package com.netease.nimlib.biz;

public class BizListener {
    private String deviceId = "";

    /** Empty until set: an entry with no device id matches no device. */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId == null ? "" : deviceId;
    }
}
