// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.team.TeamMsgAckDetailListResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import java.util.List;

public class TeamMsgAckDetailListResponse {

    public List<TeamMsgAckInfo> getAckInfos() {
        return null;
    }
}
