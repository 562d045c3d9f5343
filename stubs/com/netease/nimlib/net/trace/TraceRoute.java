// Stand-in for com.netease.nimlib.net.trace.TraceRoute of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.trace;

public class TraceRoute {

    public static void b2(com.netease.nimlib.net.trace.TraceRoute traceRoute, String[] strings) {
    }
}
