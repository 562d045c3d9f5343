// Stand-in for com.netease.nimlib.biz.e.a.AIAgentStreamCallNotifyHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// An AI agent notify packet: its body is one property map, read in parse. No AI service runs here, so none arrives.
package com.netease.nimlib.biz.e.a;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.property.PushPacket;

public class AIAgentStreamCallNotifyHandler extends BizPacket {
    private PushPacket result;

    @Override
    public PacketReader parse(PacketReader reader) throws Exception {
        result = new PushPacket();
        reader.readPacket(result);
        return null;
    }

    /** The notify's properties, or null before a body was read. */
    public PushPacket getResult() {
        return result;
    }
}
