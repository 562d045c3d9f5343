// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.EventType2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class EventType2 {
    public static Object HTTP;
    public static Object LINK_KEEP;
    public static Object LOGIN;
    public static Object NOS;
    public static Object SERVICE;
    public static Object TRANSPORT;

    public String getName() {
        return null;
    }

    public String getValue() {
        return null;
    }
}
