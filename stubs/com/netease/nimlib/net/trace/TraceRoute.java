// Stand-in for com.netease.nimlib.net.trace.TraceRoute of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.trace;

public class TraceRoute {

    public static void b2(com.netease.nimlib.net.trace.TraceRoute traceRoute, String[] strings) {
    }

    /** One route-trace task (the SDK's R8 name). */
    public static class b {
    }

    /** Runs one trace task: plain, no network diagnosis runs here. */
    public static void d1(com.netease.nimlib.net.trace.TraceRoute traceRoute, b task) {
    }
}
