// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.BroadcastMessage of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class BroadcastMessage {

    public BroadcastMessage() {
    }
    private long id;

    public long getId() {
        return id;
    }

    public void setContent(String string) {
    }

    public void setFromAccount(String string) {
    }

    public void setId(long longValue) {
        this.id = longValue;
    }

    public void setTime(long longValue) {
    }
}
