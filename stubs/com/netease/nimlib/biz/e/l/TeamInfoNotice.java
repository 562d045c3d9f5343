// Stand-in for com.netease.nimlib.biz.e.l.TeamInfoNotice of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.session.StickTopSession;

public class TeamInfoNotice extends com.netease.nimlib.biz.response.BizPacket {

    public StickTopSession getTeamInfo() {
        return null;
    }
}
