// Stand-in for com.netease.nimlib.biz.team.TeamTimestampResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.team;

public class TeamTimestampResponse extends com.netease.nimlib.biz.e.BizPacket {

    /** The member time tag that the server returned. */
    public long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
