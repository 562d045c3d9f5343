// Stand-in for com.netease.nimlib.sdk.msg.model.BroadcastMessage of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class BroadcastMessage {
    private String content;
    private String fromAccount;
    private long time;


    public BroadcastMessage() {
    }
    private long id;

    public long getId() {
        return id;
    }

    public void setContent(String string) {
        this.content = string;
    }

    public void setFromAccount(String string) {
        this.fromAccount = string;
    }

    public void setId(long longValue) {
        this.id = longValue;
    }

    public void setTime(long longValue) {
        this.time = longValue;
    }
}
