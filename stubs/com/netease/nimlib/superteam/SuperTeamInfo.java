// Stand-in for com.netease.nimlib.superteam.SuperTeamInfo of the NetEase NIM IM SDK (not served by any registry):
// a super team's stored info (its last change time), with the members that the project calls.
package com.netease.nimlib.superteam;

public class SuperTeamInfo {

    private long modifyTime;

    public long getModifyTime() {
        return modifyTime;
    }
}
