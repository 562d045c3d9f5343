// Stand-in for the NIM IM SDK's EnterChatRoomResultData (not served by any registry): the answer to
// entering a room.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

public class EnterChatRoomResultData implements Serializable {
    private final String roomId;
    private final int resCode;
    private final StatusCode status;
    private final ChatRoomInfo roomInfo;
    private final ChatRoomMember member;
    private final String account;

    public EnterChatRoomResultData(String roomId, int resCode, StatusCode status, ChatRoomInfo roomInfo, ChatRoomMember member, String account) {
        this.roomId = roomId;
        this.resCode = resCode;
        this.status = status;
        this.roomInfo = roomInfo;
        this.member = member;
        this.account = account;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getResCode() {
        return resCode;
    }

    public StatusCode getStatus() {
        return status;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }

    public ChatRoomMember getMember() {
        return member;
    }

    public String getAccount() {
        return account;
    }
}
