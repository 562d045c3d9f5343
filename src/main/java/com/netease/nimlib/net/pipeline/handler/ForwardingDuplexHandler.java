/*
 * Forwards traffic in both directions: outbound calls go through the methods inherited from
 * ForwardingOutboundHandler, while reads and active/inactive events are passed to the handler from
 * context.getInboundTransport(). A throwable from that next handler goes to the same handler's
 * exceptionCaught, and when no next inbound handler exists the event is dropped.
 */
package com.netease.nimlib.net.pipeline.handler;

public class ForwardingDuplexHandler extends ForwardingOutboundHandler implements InboundHandler {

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
}
