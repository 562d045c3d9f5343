// draft: generated from the call sites
// Stand-in for com.netease.nimlib.team.TeamInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import com.netease.nimlib.push.packet.model.PushPacket;

public class TeamInfo {

    public static com.netease.nimlib.team.TeamInfo from(PushPacket packet) {
        return null;
    }

    public long getCreateTime() {
        return 0;
    }

    public String getId() {
        return null;
    }

    public long getTimeTag() {
        return 0;
    }

    public boolean isMyTeam() {
        return false;
    }

    public void setFlag(int value) {
    }

    public void setOwner(String currentAccount) {
    }

    public void setType(int value) {
    }
}
