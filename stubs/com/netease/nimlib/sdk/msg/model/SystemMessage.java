// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.msg.model.SystemMessage of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class SystemMessage {

    public SystemMessage() {
    }
    private Object attachObject;
    private String fromAccount;

    public CharSequence getAttach() {
        return null;
    }

    public Object getAttachObject() {
        return attachObject;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setAttach(String string) {
    }

    public void setAttachObject(Object object) {
        this.attachObject = object;
    }

    public void setContent(String string) {
    }

    public void setFromAccount(String string) {
        this.fromAccount = string;
    }

    public void setStatus(Object init) {
    }

    public void setTargetId(String string) {
    }

    public void setTime(long longValue) {
    }

    public void setType(int sysMsgType) {
    }

    public void setUnread(boolean isUnread) {
    }
}
