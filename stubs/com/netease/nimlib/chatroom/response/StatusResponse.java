// Stand-in for com.netease.nimlib.chatroom.response.StatusResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a chat room status response, a BizPacket (its header is the BizPacket's).
package com.netease.nimlib.chatroom.response;

public class StatusResponse extends com.netease.nimlib.biz.response.BizPacket {
}
