// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.connect.pipeline.TailContext of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.pipeline;

public class TailContext {
    public Object next;

    public TailContext(Object object) {
    }

    public Object findOutbound() {
        return null;
    }

    public Object getOutboundTransport() {
        return null;
    }
}
