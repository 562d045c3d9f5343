// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomCdnInfo {
    private long timeOut;
    private long timestamp;


    public ChatRoomCdnInfo() {
    }
    private String[] cdnUrlArray;
    private String decryptKey;
    private boolean enable;
    private long pollingInterval;

    public com.netease.nimlib.sdk.chatroom.model.ChatRoomCdnInfo deepClone() {
        return this;
    }

    public String[] getCdnUrlArray() {
        return cdnUrlArray;
    }

    public String getDecryptKey() {
        return decryptKey;
    }

    public long getPollingInterval() {
        return pollingInterval;
    }

    public int getTimeOut() {
        return (int) timeOut;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCdnUrlArray(String[] array) {
        this.cdnUrlArray = array;
    }

    public void setDecryptKey(String string) {
        this.decryptKey = string;
    }

    public void setEnable(boolean bValue) {
        this.enable = bValue;
    }

    public void setPollingInterval(long newPis) {
        this.pollingInterval = newPis;
    }

    public void setTimeOut(long newPtm) {
        this.timeOut = newPtm;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestamp(Object object) {
    }
}
