/*
 * Passes each inbound event (read, active, inactive) to the next inbound handler given by the
 * context, and sends exceptions back toward the previous handler. When no next handler exists, the
 * event is silently dropped.
 */
package com.netease.nimlib.net.pipeline.handler;

import com.netease.nimlib.net.connect.pipeline.HandlerContext;

public class ForwardingInboundHandler implements InboundHandler {
    /**
     * Set through setContext; every event method dereferences it, so setContext must be called
     * before the first event arrives.
     */
    protected HandlerContext context;

    @Override
    public void setContext(HandlerContext context) {
        this.context = context;
    }

    @Override
    public void channelActive() {
        InboundHandler inboundHandler = context.getInboundTransport();
        if (inboundHandler != null) {
            try {
                inboundHandler.channelActive();
            } catch (Throwable e) {
                inboundHandler.exceptionCaught(e);
            }
        }
    }

    @Override
    public void channelInactive() {
        InboundHandler inboundHandler = context.getInboundTransport();
        if (inboundHandler != null) {
            try {
                inboundHandler.channelInactive();
            } catch (Throwable e) {
                inboundHandler.exceptionCaught(e);
            }
        }
    }

    @Override
    public void channelRead(Object msg) {
        InboundHandler inboundHandler = context.getInboundTransport();
        if (inboundHandler != null) {
            try {
                inboundHandler.channelRead(msg);
            } catch (Throwable e) {
                inboundHandler.exceptionCaught(e);
            }
        }
    }

    @Override
    public void exceptionCaught(Throwable cause) {
        // Exceptions travel backwards through getPrev(), one handler at a time; at the first
        // context, where getPrev() is null, the exception stops there unhandled.
        if (context.getPrev() != null && context.getPrev().getTransport() != null) {
            context.getPrev().getTransport().exceptionCaught(cause);
        }
    }
}
