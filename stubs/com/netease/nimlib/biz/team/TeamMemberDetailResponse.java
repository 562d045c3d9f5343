// Stand-in for com.netease.nimlib.biz.team.TeamMemberDetailResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.model.PushPacket;
import java.util.ArrayList;

public class TeamMemberDetailResponse extends com.netease.nimlib.biz.e.BizPacket {

    public PushPacket getMemberInfo() {
        return null;
    }

    public ArrayList<String> getNames() {
        return null;
    }
}
