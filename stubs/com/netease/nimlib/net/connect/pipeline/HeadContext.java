// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.connect.pipeline.HeadContext of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.pipeline;

public class HeadContext {
    public Object prev;

    public HeadContext(Object object) {
    }

    public Object findInbound() {
        return null;
    }

    public void fireException(Exception e) {
    }

    public void fireException(Throwable t) {
    }
}
