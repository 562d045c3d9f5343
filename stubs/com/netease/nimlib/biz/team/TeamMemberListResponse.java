// Stand-in for com.netease.nimlib.biz.team.TeamMemberListResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.List;

public class TeamMemberListResponse extends com.netease.nimlib.biz.e.BizPacket {

    public List<PushPacket> getMembers() {
        return null;
    }

    public String getTeamId() {
        return null;
    }

    public Object getVersion() {
        return null;
    }

    public boolean isFresh() {
        return false;
    }
}
