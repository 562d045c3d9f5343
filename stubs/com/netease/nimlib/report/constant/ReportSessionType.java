// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.ReportSessionType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class ReportSessionType {
    public static Object CHAT_ROOM;
    public static Object P2P;
    public static Object SUPER_TEAM;
    public static Object TEAM;
}
