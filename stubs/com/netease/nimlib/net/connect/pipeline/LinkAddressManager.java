// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.connect.pipeline.LinkAddressManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect.pipeline;

import java.nio.channels.SelectionKey;

public class LinkAddressManager {
    private SelectionKey selectionKey;


    public void close() {
    }

    /** Flushes what is queued for the channel once the selector finds it writable. */
    public interface Writer {
        void flush();
    }

    /** Completes a pending connect once the selector reports it. */
    public interface Connector {
        void finishConnect();
    }

    // The stand-in channel opens no socket, so it has nothing queued and no connect pending.
    private final Writer writer = () -> { };
    private final Connector connector = () -> { };

    public Connector getConnector() {
        return connector;
    }

    public Writer getWriter() {
        return writer;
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
