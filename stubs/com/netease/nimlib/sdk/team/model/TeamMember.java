// Stand-in for com.netease.nimlib.sdk.team.model.TeamMember of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.team.model;

public class TeamMember {

    public String getTeamNick() {
        return null;
    }
}
