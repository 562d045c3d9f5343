/*
 * Collects connection settings through chainable setters and then starts a connection for an
 * LbsLink: integer-keyed options, a connect timeout and a ConnectCallback. Each connect call
 * creates a new DefaultChannelContext and hands its pipeline the options map, the callback and the
 * timeout. It gets back a ChannelFuture that completes asynchronously on the channel's event loop.
 */
package com.netease.nimlib.net.connect;

import android.util.SparseArray;

import com.netease.nimlib.net.connect.pipeline.ChannelContext;
import com.netease.nimlib.net.connect.pipeline.ChannelFuture;
import com.netease.nimlib.net.connect.pipeline.ConnectCallback;
import com.netease.nimlib.net.connect.pipeline.DefaultChannelContext;
import com.netease.nimlib.push.net.lbs.LbsLink;

public final class ConnectionBuilder {

    /**
     * Every connect call from this builder is handed this same map, and setOption guards changes
     * to it with the map's own monitor.
     */
    private final SparseArray<Object> options = new SparseArray<>();

    private long timeout;
    private ConnectCallback connectCallback;

    private ChannelContext newPipeline() {
        return new DefaultChannelContext();
    }

    public ConnectionBuilder setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public ConnectionBuilder setConnectCallback(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
        return this;
    }

    public void reset() {
    }

    /**
     * A null value removes the key instead of storing null, so a later connect sees the option as
     * absent.
     */
    public <T> ConnectionBuilder setOption(int option, T value) {
        if (value == null) {
            synchronized (options) {
                options.remove(option);
            }
        } else {
            synchronized (options) {
                options.put(option, value);
            }
        }
        return this;
    }

    public ChannelFuture connect(LbsLink link) {
        return newPipeline().getPipeline().connect(link, options, connectCallback, timeout);
    }
}
