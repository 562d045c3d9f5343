/*
 * Outbound pipeline operations: connect to an address, write a message, and flush, the last two
 * with a future.
 */
package com.netease.nimlib.net.pipeline.handler;

import com.netease.nimlib.net.connect.pipeline.ChannelFuture;

import java.net.SocketAddress;

public interface OutboundHandler extends PipelineHandler {

    public void flush(final ChannelFuture promise);

    public void write(final Object msg, final ChannelFuture promise);

    public boolean connect(SocketAddress netAddress) throws Exception;
}
