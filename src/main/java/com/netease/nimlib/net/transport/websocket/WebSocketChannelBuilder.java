/*
 * Fluent builder for WebSocket channels. It collects socket options, a timeout and a connect
 * callback, then build creates a WebSocketChannel on the builder's own WorkerGroup, starts the
 * pipeline's connect and returns its future. Every channel built by one builder shares that
 * WorkerGroup, and release shuts it down.
 */
package com.netease.nimlib.net.transport.websocket;

import android.util.SparseArray;

public final class WebSocketChannelBuilder {
    private final SparseArray<Object> options = new SparseArray<Object>(); //连接配置选项
    private final com.netease.nimlib.net.quic.WorkerGroup workerGroup = new com.netease.nimlib.net.quic.WorkerGroup();
    private long timeout; //连接超时时间
    private com.netease.nimlib.net.connect.pipeline.ConnectCallback protocol; //协议回调

    public WebSocketChannelBuilder setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public WebSocketChannelBuilder setProtocol(com.netease.nimlib.net.connect.pipeline.ConnectCallback protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * 将配置选项附加到选项数组中
     *
     * @param option 配置项
     * @param value 配置的值
     */
    public <T> WebSocketChannelBuilder setOption(int option, T value) {
        // A null value removes the option and any other value adds or replaces it; both paths lock
        // the array so concurrent setters do not interleave.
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


    public com.netease.nimlib.net.connect.pipeline.ChannelFuture build(com.netease.nimlib.push.net.lbs.LbsLink remoteLink, WebSocketOpenCallback callback) {
        final WebSocketChannel channel = new WebSocketChannel(workerGroup, callback);
        // timeout stays 0 and protocol stays null if their setters were never called; the returned
        // future belongs to the pipeline's connect.
        com.netease.nimlib.net.connect.pipeline.ChannelFuture future = channel.getPipeline().connect(remoteLink, options, protocol, timeout);
        return future;
    }

    public void release() {
        if (workerGroup != null) {
            // Channels built earlier by this builder share this WorkerGroup, so call this only
            // once they are done with it.
            workerGroup.shutdown();
        }
    }

}
