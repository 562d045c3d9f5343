// Stand-in for com.netease.nimlib.sdk.superteam.SuperTeamMember of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.superteam;

public class SuperTeamMember {

    public String getTeamNick() {
        return null;
    }
}
