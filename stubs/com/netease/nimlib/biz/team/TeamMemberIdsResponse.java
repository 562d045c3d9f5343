// Stand-in for com.netease.nimlib.biz.team.TeamMemberIdsResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

public class TeamMemberIdsResponse extends com.netease.nimlib.biz.e.BizPacket {

    public List<Long> getIds() {
        return null;
    }

    public List<PushPacket> getMembers() {
        return null;
    }

}
