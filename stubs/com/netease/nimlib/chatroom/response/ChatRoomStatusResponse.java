// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomStatusResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

public class ChatRoomStatusResponse extends StatusResponse {
}
