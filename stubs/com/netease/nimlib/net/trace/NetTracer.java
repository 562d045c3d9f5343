// Stand-in for com.netease.nimlib.net.trace.NetTracer of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.trace;

public class NetTracer {
    private static NetTracer instance;

    public void finishTrace() {
    }

    public static com.netease.nimlib.net.trace.NetTracer getInstance() {
        if (instance == null) {
            instance = new NetTracer();
        }
        return instance;
    }

    public void resetTrace() {
    }
}
