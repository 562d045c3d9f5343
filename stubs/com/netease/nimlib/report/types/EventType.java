// Stand-in for com.netease.nimlib.report.types.EventType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.types;

public class EventType {
    public static Object SYNC;
}
