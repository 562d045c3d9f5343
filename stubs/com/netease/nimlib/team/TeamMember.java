// draft: generated from the call sites
// Stand-in for com.netease.nimlib.team.TeamMember of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.team;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public class TeamMember extends com.netease.nimlib.sdk.team.model.TeamMember {
    private String invitor;
    private long joinTime;
    private TeamMemberType memberType;
    private String teamId;
    private long updateTime;


    public TeamMember() {
    }
    private String account;
    private int status;

    public static com.netease.nimlib.team.TeamMember from(PushPacket d) {
        return null;
    }

    public String getAccount() {
        return account;
    }

    public int getStatus() {
        return status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setInvitor(String currentAccount) {
        this.invitor = currentAccount;
    }

    public void setJoinTime(long timeTag) {
        this.joinTime = timeTag;
    }

    public void setMemberType(TeamMemberType teamMemberType) {
        this.memberType = teamMemberType;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setUpdateTime(long timeTag) {
        this.updateTime = timeTag;
    }
}
