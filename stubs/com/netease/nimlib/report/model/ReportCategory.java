// Stand-in for com.netease.nimlib.report.model.ReportCategory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ReportCategory {
    public static Object CHATROOM_CDN;
}
