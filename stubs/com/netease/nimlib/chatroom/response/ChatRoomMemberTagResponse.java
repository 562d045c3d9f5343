// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomMemberTagResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

public class ChatRoomMemberTagResponse extends com.netease.nimlib.biz.response.BizPacket {
}
