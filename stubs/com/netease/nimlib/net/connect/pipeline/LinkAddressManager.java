// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.connect.pipeline.LinkAddressManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.pipeline;

import java.nio.channels.SelectionKey;

public class LinkAddressManager {
    private SelectionKey selectionKey;


    public void close() {
    }

    public Object getConnector() {
        return null;
    }

    public Object getWriter() {
        return null;
    }

    public boolean isOpen() {
        return false;
    }

    public void read() {
    }

    public void setSelectionKey(SelectionKey newKey) {
        this.selectionKey = newKey;
    }
}
