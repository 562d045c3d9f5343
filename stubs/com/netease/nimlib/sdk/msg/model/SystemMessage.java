// Stand-in for com.netease.nimlib.sdk.msg.model.SystemMessage of the NetEase NIM IM SDK (not served by any registry):
// a system message (friend and team requests and the like), with the fields that the project sets and reads.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;

public class SystemMessage {
    private String fromAccount;
    private String targetId;
    private long time;
    private String content;
    private String attach;
    private Object attachObject;
    private SystemMessageStatus status;
    private boolean unread;
    private int type;

    public SystemMessage() {
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public Object getAttachObject() {
        return attachObject;
    }

    public void setAttachObject(Object object) {
        this.attachObject = object;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public SystemMessageStatus getStatus() {
        return status;
    }

    public void setStatus(SystemMessageStatus status) {
        this.status = status;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
