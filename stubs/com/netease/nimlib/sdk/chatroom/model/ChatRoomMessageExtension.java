// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomMessageExtension {

    public ChatRoomMessageExtension() {
    }
    private Object senderExtension;

    public int getRoleInfoTimeTag() {
        return 0;
    }

    public CharSequence getSenderAvatar() {
        return null;
    }

    public Object getSenderExtension() {
        return senderExtension;
    }

    public CharSequence getSenderNick() {
        return null;
    }

    public void setRoleInfoTimeTag(long longValue) {
    }

    public void setRoleInfoTimeTag(Object object) {
    }

    public void setSenderAvatar(String string) {
    }

    public void setSenderExtension(Object object) {
        this.senderExtension = object;
    }

    public void setSenderNick(String string) {
    }
}
