// Stand-in for com.netease.nimlib.biz.constant.sync.SyncKeys of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.constant.sync;

/** Each key is sent under its own tag in the sync request; the tags here are numbered in declaration order. */
public enum SyncKeys {
    ackListTime,
    broadcastMsgId,
    deleteMsgTime,
    friendInfoTime,
    friendListTime,
    historyDeleteTime,
    muteListTime,
    noDisturbTime,
    p2pModifyTime,
    p2pReadTime,
    pushConfigTime,
    readMsgTime,
    revokeMsgTime,
    roamingMsgTime,
    robotListTime,
    signallingTime,
    stickTopTime,
    superTeamAckTime,
    superTeamInfoTime,
    superTeamMemberTime,
    superTeamModifyTime,
    superTeamRevokeTime,
    superTeamRoamingTime,
    teamInfoTime,
    teamMemberTime,
    teamModifyTime,
    unusedKey,
    userInfoTime;

    public int getKey() {
        return ordinal() + 1;
    }
}
