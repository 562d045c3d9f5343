/*
 * Passes each outbound operation (connect, write, flush) to the next outbound handler given by the
 * context; a missing next handler makes the call a no-op. Write and flush failures are reported
 * through the context, while exceptionCaught sends an error back to the previous context's
 * handler.
 */
package com.netease.nimlib.net.pipeline.handler;

import com.netease.nimlib.net.connect.pipeline.ChannelFuture;
import com.netease.nimlib.net.connect.pipeline.HandlerContext;

import java.net.SocketAddress;

public class ForwardingOutboundHandler implements OutboundHandler {
    protected HandlerContext context;

    @Override
    public void setContext(HandlerContext context) {
        this.context = context;
    }

    @Override
    public boolean connect(SocketAddress netAddress) throws Exception {
        OutboundHandler outboundHandler = context.getOutboundTransport();
        if (outboundHandler != null) {
            // The result is the next handler's own result; without a next handler nothing connects
            // and false is returned. Unlike write and flush, exceptions from connect reach the
            // caller.
            return outboundHandler.connect(netAddress);
        }
        return false;
    }

    @Override
    public void flush(final ChannelFuture channelFuture) {
        OutboundHandler outboundHandler = context.getOutboundTransport();
        if (outboundHandler != null) {
            try {
                outboundHandler.flush(channelFuture);
            } catch (Throwable e) {
                // A failure here is reported to the handler from context.getTransport() rather
                // than to the next handler, so it then follows that handler's exceptionCaught
                // path.
                context.getTransport().exceptionCaught(e);
            }
        }
    }

    @Override
    public void write(Object msg, ChannelFuture future) {
        OutboundHandler outboundHandler = context.getOutboundTransport();
        if (outboundHandler != null) {
            try {
                outboundHandler.write(msg, future);
            } catch (Throwable e) {
                context.getTransport().exceptionCaught(e);
            }
        }
    }

    @Override
    public void exceptionCaught(Throwable cause) {
        if (context.getPrev() != null && context.getPrev().getTransport() != null) {
            context.getPrev().getTransport().exceptionCaught(cause);
        }
    }
}
