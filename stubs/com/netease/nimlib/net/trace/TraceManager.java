// Stand-in for com.netease.nimlib.net.trace.TraceManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.trace;

public class TraceManager {
    private static TraceManager instance;

    public static com.netease.nimlib.net.trace.TraceManager getInstance() {
        if (instance == null) {
            instance = new TraceManager();
        }
        return instance;
    }

    public void traceConnectionBroken(String address, String roomId) {
    }

    public void traceEnterTimeout(String address, String roomId) {
    }
}
