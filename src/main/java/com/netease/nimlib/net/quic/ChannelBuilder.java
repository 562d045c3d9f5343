/*
 * Collects connection settings through chained setters, then builds a QUIC channel on one shared
 * WorkerGroup event loop. build hands the link, options, listener and timeout to the new channel's
 * pipeline connect call, so setters only affect channels built after them. close shuts down that
 * single loop for every channel built by this builder.
 */
package com.netease.nimlib.net.quic;

import android.util.SparseArray;

import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.connect.pipeline.ChannelFuture;
import com.netease.nimlib.push.net.lbs.LbsLink;

public final class ChannelBuilder {

    /**
     * Option values keyed by int. Writes lock the map itself, and build passes this same map
     * reference to connect.
     */
    private final SparseArray<Object> options = new SparseArray<>();
    private final EventLoop eventLoop = new WorkerGroup();
    private long timeout;
    private com.netease.nimlib.net.connect.pipeline.ConnectCallback listener;

    public ChannelBuilder setTimeout(long timeoutMillis) {
        this.timeout = timeoutMillis;
        return this;
    }

    public ChannelBuilder setListener(com.netease.nimlib.net.connect.pipeline.ConnectCallback listener) {
        this.listener = listener;
        return this;
    }

    public <T> ChannelBuilder setOption(int option, T value) {
        // A null value removes the option instead of storing null, so setOption(k, null) clears k.
        if (value == null) {
            synchronized (this.options) {
                this.options.remove(option);
            }
        } else {
            synchronized (this.options) {
                this.options.put(option, value);
            }
        }
        return this;
    }

    public ChannelFuture build(LbsLink link, ConnectCallback sink) {
        return new QuicSocketChannel(this.eventLoop, sink).getPipeline().connect(link, this.options, this.listener, this.timeout);
    }

    public void close() {
        if (this.eventLoop != null) {
            this.eventLoop.shutdown();
        }
    }
}
