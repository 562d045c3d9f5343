// Stand-in for com.netease.nimlib.sdk.superteam.SuperTeam of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.superteam;

public class SuperTeam extends com.netease.nimlib.superteam.SuperTeamInfo {

    public String getId() {
        return null;
    }

    public int getMemberLimit() {
        return 0;
    }
}
