// Stand-in for com.netease.nimlib.biz.e.l.TeamTimestampNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.session.StickTopSession;

public class TeamTimestampNotice extends com.netease.nimlib.biz.response.BizPacket {

    public StickTopSession getTeamInfo() {
        return null;
    }

    public long getTimestamp() {
        return 0;
    }
}
