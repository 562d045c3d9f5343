// draft: generated from the call sites
// Stand-in for com.netease.nimlib.team.TeamInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the SDK's team record (a Team), with its times, owner, type and flag.
package com.netease.nimlib.team;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamInfo extends Team {
    private long createTime;
    private long timeTag;
    private int flag;
    private String owner;
    private int type;

    public static com.netease.nimlib.team.TeamInfo from(PushPacket packet) {
        return null;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getTimeTag() {
        return timeTag;
    }

    /** The time the team was last modified: its time tag. */
    public long getModifyTime() {
        return timeTag;
    }

    public boolean isMyTeam() {
        return false;
    }

    public void setFlag(int value) {
        this.flag = value;
    }

    public void setOwner(String currentAccount) {
        this.owner = currentAccount;
    }

    public void setType(int value) {
        this.type = value;
    }
}
