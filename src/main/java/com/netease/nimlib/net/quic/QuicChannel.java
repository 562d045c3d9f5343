/*
 * Transport that drives a native QuicClient for one connection. connId stays -1 until the sink
 * reports an open connection and the owner stores the id. isOpen, isConnected, write and close
 * treat only positive ids as live. initialize configures the client with the sink, timeout and
 * AbTestConfig settings. connect then asks the client to dial host:port with the shared session
 * resumption data.
 */
package com.netease.nimlib.net.quic;

import android.util.SparseArray;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.Transport;
import com.netease.nimlib.net.connect.pipeline.ChannelFuture;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.quic.QuicClient;
import com.netease.nimlib.quic.QuicSink;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public class QuicChannel implements Transport<ChannelFuture> {

    private final QuicSocketChannel owner;
    private final QuicClient client;
    private final QuicSink sink;
    /**
     * -1 means not connected, and any value of zero or less is handled the same way.
     */
    private int connId = -1;

    public QuicChannel(QuicSocketChannel owner, QuicSink sink) {
        this.owner = owner;
        this.client = new QuicClient();
        this.sink = sink;
    }

    public void setConnId(int connId) {
        this.connId = connId;
    }

    @Override
    public boolean isOpen() {
        return isConnected();
    }

    public void close() throws IOException {
        // A non-positive id means nothing is open, so close only logs and returns.
        if (this.connId <= 0) {
            Logger.logVerbose(rotate("mQuicNi"), String.format(rotate("ose when quicConnId: %scl"), this.connId));
            return;
        }
        int requireConnId = this.connId;
        // The id is cleared before the client closes it, so isConnected already reports false and
        // a repeated close returns early.
        setConnId(-1);
        this.client.close(requireConnId);
    }

    public boolean isConnected() {
        return this.connId > 0;
    }

    public boolean doConnect(SocketAddress remoteAddress) throws Exception {
        // Only resolved InetSocketAddress targets are accepted; anything else raises a
        // ConnectionException tagged QUIC.
        if (!(remoteAddress instanceof InetSocketAddress)) {
            throw new ConnectionException(LbsLink.LinkType.QUIC, rotate("Connect is  not InetSocketAddress: do") + remoteAddress);
        }
        InetSocketAddress address = (InetSocketAddress) remoteAddress;
        if (address.isUnresolved()) {
            throw new ConnectionException(LbsLink.LinkType.QUIC, rotate("Connect isUnresolved: do") + remoteAddress);
        }
        // Returns true when the client's connect result is non-negative. The usable connection id
        // arrives later, when the sink's onOpen calls setConnId.
        return this.client.connect(String.format(rotate(":%s%s"), address.getAddress().getHostAddress(), address.getPort()), QuicSocketChannel.sessionResumeInfo) >= 0;
    }

    @Override
    public void write(ByteBuffer data, ChannelFuture future) {
        // Writes made before the connection opens are dropped after a log, and the future is never
        // completed.
        if (this.connId <= 0) {
            Logger.logVerbose(rotate("mQuicNi"), String.format(rotate("iteAndFlush when quicConnId: %swr"), this.connId));
            return;
        }
        byte[] buffer;
        int length = data.remaining();
        // The remaining bytes are copied into a new array, which consumes data. An empty buffer
        // sends nothing but still marks the future successful.
        if (length > 0) {
            buffer = new byte[length];
            data.get(buffer);
            this.client.send(this.connId, buffer);
        }
        future.setSuccess(null);
    }

    @Override
    public boolean connect(SocketAddress remoteAddress) throws Exception {
        return doConnect(remoteAddress);
    }

    public void initialize(SparseArray<Object> options, long connTimeoutMillis) throws Exception {
        // Idle timeout, congestion mode and minimum redundant packets come from AbTestConfig, and
        // the sink receives every connection event from the client.
        this.client.initialize(this.sink, connTimeoutMillis, AbTestConfig.getLinkNextQuicIdleTimeout(), AbTestConfig.getLinkNextQuicCongestionMode(), AbTestConfig.getLinkNextQuicMinRedundantPackets(),0);
    }

    @Override
    public void release() throws Exception {

    }

    // Moves the last two characters of the text to its front.
    private static String rotate(String text) {
        int split = text.length() - 2;
        return text.substring(split).concat(text.substring(0, split));
    }
}
