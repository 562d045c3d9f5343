// Stand-in for com.netease.nimlib.team.g of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the team member under its R8 name, a team.TeamMember whose short setters fill the same fields.
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public class g extends TeamMember {

    public g() {
    }

    public void a(String teamId) {
        setTeamId(teamId);
    }

    public void a(TeamMemberType type) {
        setMemberType(type);
    }

    public void b(String account) {
        setAccount(account);
    }

    public void b(long time) {
    }

    public void c(long time) {
    }

    public void d(String inviter) {
        setInvitor(inviter);
    }
}
