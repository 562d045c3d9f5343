// Stand-in for com.netease.nimlib.chatroom.response.KickOutResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

public class KickOutResponse {

    public int getCode() {
        return 0;
    }

    public com.netease.nimlib.push.packet.Packet getHeader() {
        return null;
    }

    public Object getMessage() {
        return null;
    }
}
