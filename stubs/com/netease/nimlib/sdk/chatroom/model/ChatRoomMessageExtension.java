// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMessageExtension {
    private long roleInfoTimeTag;
    private String senderAvatar;
    private String senderNick;


    public ChatRoomMessageExtension() {
    }
    private Object senderExtension;

    public long getRoleInfoTimeTag() {
        return roleInfoTimeTag;
    }

    public CharSequence getSenderAvatar() {
        return senderAvatar;
    }

    public Object getSenderExtension() {
        return senderExtension;
    }

    public CharSequence getSenderNick() {
        return senderNick;
    }

    public void setRoleInfoTimeTag(long longValue) {
        this.roleInfoTimeTag = longValue;
    }

    public void setRoleInfoTimeTag(Object object) {
    }

    public void setSenderAvatar(String string) {
        this.senderAvatar = string;
    }

    public void setSenderExtension(Object object) {
        this.senderExtension = object;
    }

    public void setSenderNick(String string) {
        this.senderNick = string;
    }
}
