// Stand-in for com.netease.nimlib.chatroom.response.ChatRoomBlacklistResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.chatroom.response;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

public class ChatRoomBlacklistResponse extends com.netease.nimlib.biz.response.BizPacket {

    public List<PushPacket> getBlacklist() {
        return null;
    }
}
