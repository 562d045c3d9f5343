// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.types.EventCategory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.types;

public class EventCategory {
    public static Object Download;
    public static Object Upload;
}
