// Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomTagsUpdateEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomTagsUpdateEvent {
}
