// Stand-in for com.netease.nimlib.biz.team.TeamFlagResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

public class TeamFlagResponse extends com.netease.nimlib.biz.e.BizPacket {

    /** The inviter flags the server returned. */
    public com.netease.nimlib.push.packet.model.TeamInvitorInfo flag;

    public com.netease.nimlib.push.packet.model.TeamInvitorInfo getFlag() {
        return flag;
    }
}
