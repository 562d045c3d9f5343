// Stand-in for com.netease.nimlib.biz.team.TeamPacketListResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a reply carrying a list of message property maps.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

public class TeamPacketListResponse extends com.netease.nimlib.biz.e.BizPacket {

    protected List<PushPacket> packets;

    public List<PushPacket> getPackets() {
        return packets;
    }
}
