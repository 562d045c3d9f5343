// Stand-in for com.netease.nimlib.quic.QuicClient of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.quic;

public class QuicClient {

    public QuicClient() {
    }

    public void close(int requireConnId) {
    }

    public int connect(String string, byte[] sessionResumeInfo) {
        return 0;
    }

    public void initialize(Object sink, long connTimeoutMillis, long linkNextQuicIdleTimeout, int linkNextQuicCongestionMode, int linkNextQuicMinRedundantPackets, int value) {
    }

    public static boolean isLibraryLoaded() {
        return false;
    }

    public void send(int connId, byte[] buffer) {
    }
}
