// Stand-in for com.netease.nimlib.report.event.TcpEventType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.event;

public class TcpEventType {
    public static com.netease.nimlib.report.event.TcpEventType RESULT;
}
