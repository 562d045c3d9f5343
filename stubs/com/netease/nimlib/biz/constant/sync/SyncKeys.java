// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.constant.sync.SyncKeys of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.constant.sync;

public class SyncKeys {
    public static Object ackListTime;
    public static Object broadcastMsgId;
    public static Object deleteMsgTime;
    public static Object friendInfoTime;
    public static Object friendListTime;
    public static Object historyDeleteTime;
    public static Object muteListTime;
    public static Object noDisturbTime;
    public static Object p2pModifyTime;
    public static Object p2pReadTime;
    public static Object pushConfigTime;
    public static Object readMsgTime;
    public static Object revokeMsgTime;
    public static Object roamingMsgTime;
    public static Object robotListTime;
    public static Object signallingTime;
    public static Object stickTopTime;
    public static Object superTeamAckTime;
    public static Object superTeamInfoTime;
    public static Object superTeamMemberTime;
    public static Object superTeamModifyTime;
    public static Object superTeamRevokeTime;
    public static Object superTeamRoamingTime;
    public static Object teamInfoTime;
    public static Object teamMemberTime;
    public static Object teamModifyTime;
    public static Object unusedKey;
    public static Object userInfoTime;
}
