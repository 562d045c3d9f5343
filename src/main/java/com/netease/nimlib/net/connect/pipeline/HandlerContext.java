/*
 * A node of the ChannelPipeline handler chain, linked through prev toward tail and next toward
 * head. Flags fixed at construction say whether it takes inbound or outbound events. findInbound
 * and findOutbound start at this node's neighbour, not the node itself, and return the first
 * match, or null when the chain ends.
 */
package com.netease.nimlib.net.connect.pipeline;

import com.netease.nimlib.net.pipeline.handler.InboundHandler;
import com.netease.nimlib.net.pipeline.handler.OutboundHandler;
import com.netease.nimlib.net.pipeline.handler.PipelineHandler;

public abstract class HandlerContext {

    /**
     * Volatile, so a link change made by addHandler is seen by other threads walking the chain.
     */
    volatile HandlerContext prev;

    volatile HandlerContext next;

    protected ChannelPipeline pipeline;

    private boolean inbound;

    private boolean outbound;

    public HandlerContext(ChannelPipeline pipeline, String name, boolean inbound, boolean outbound) {
        this.pipeline = pipeline;
        this.inbound = inbound;
        this.outbound = outbound;
    }

    /**
     * For example, starting from head with inbound handlers A then B added, the walk meets A first
     * and returns it.
     */
    public HandlerContext findInbound() {
        HandlerContext context = getPrev();
        for (; ; ) {
            if (context == null) {
                return null;
            } else {
                if (context.isInbound()) {
                    return context;
                }

                context = context.getPrev();
            }
        }
    }

    public HandlerContext findOutbound() {
        HandlerContext context = getNext();
        for (; ; ) {
            if (context == null) {
                return null;
            } else {
                if (context.isOutbound()) {
                    return context;
                }

                context = context.getNext();
            }
        }
    }

    /**
     * Returns null when no inbound node lies in that direction. The cast relies on the inbound
     * flag matching the handler's type.
     */
    public InboundHandler getInboundTransport() {
        HandlerContext context = findInbound();

        return context == null ? null : (InboundHandler) context.getTransport();
    }

    public OutboundHandler getOutboundTransport() {
        HandlerContext context = findOutbound();

        return context == null ? null : (OutboundHandler) context.getTransport();
    }

    public ChannelContext getChannelContext() {
        return pipeline.getChannelContext();
    }

    public HandlerContext getNext() {
        return next;
    }

    public HandlerContext getPrev() {
        return prev;
    }

    public boolean isInbound() {
        return inbound;
    }

    public boolean isOutbound() {
        return outbound;
    }

    public abstract PipelineHandler getTransport();
}
