// Stand-in for com.netease.nimlib.biz.team.TeamMsgAckDetailListResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import java.util.List;

public class TeamMsgAckDetailListResponse extends com.netease.nimlib.biz.response.BizPacket {

    /** The read receipts of the reply. */
    protected List<TeamMsgAckInfo> ackInfos = new java.util.ArrayList<>();

    public List<TeamMsgAckInfo> getAckInfos() {
        return ackInfos;
    }
}
