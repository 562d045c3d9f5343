// Stand-in for com.netease.nimlib.biz.team.TeamMemberInfoResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.model.PushPacket;

public class TeamMemberInfoResponse extends com.netease.nimlib.biz.team.TeamMemberIdsResponse {

    public PushPacket getInfo() {
        return null;
    }

    public boolean isStatusOk() {
        return false;
    }
}
