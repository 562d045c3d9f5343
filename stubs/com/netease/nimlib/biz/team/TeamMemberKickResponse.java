// Stand-in for com.netease.nimlib.biz.team.TeamMemberKickResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a team membership notice with the team's property map.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.model.PushPacket;

public class TeamMemberKickResponse extends com.netease.nimlib.biz.e.BizPacket {

    protected PushPacket teamPacket;

    public PushPacket getTeamPacket() {
        return teamPacket;
    }
}
