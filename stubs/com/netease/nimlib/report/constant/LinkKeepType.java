// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.LinkKeepType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class LinkKeepType {
    public static Object LINK_PING_PONG;
    public static Object SEND_PONG_MISS;
    public static Object START;
    public static Object STOP;
}
