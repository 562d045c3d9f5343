// Stand-in for com.netease.nimlib.biz.response.msg.MessageQueryResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.msg;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

public class MessageQueryResponse extends com.netease.nimlib.biz.response.BizPacket {

    public List<PushPacket> getMessages() {
        return null;
    }
}
