// Stand-in for com.netease.nimlib.biz.team.TeamUpdateNotify of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a notice that names a team (its property map).
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.model.PushPacket;

public class TeamUpdateNotify extends com.netease.nimlib.biz.e.BizPacket {

    protected PushPacket team;

    public PushPacket getTeam() {
        return team;
    }
}
