/*
 * Wraps one PipelineHandler as a chain node. The inbound and outbound flags come from whether the
 * handler implements InboundHandler or OutboundHandler, so a handler implementing both is found by
 * both searches.
 */
package com.netease.nimlib.net.connect.pipeline;

import com.netease.nimlib.net.pipeline.handler.InboundHandler;
import com.netease.nimlib.net.pipeline.handler.OutboundHandler;
import com.netease.nimlib.net.pipeline.handler.PipelineHandler;

public class HandlerNode extends HandlerContext{
    private PipelineHandler handler;

    public HandlerNode(ChannelPipeline pipeline, String name, PipelineHandler handler) {
        super(pipeline, name, handler instanceof InboundHandler, handler instanceof OutboundHandler);
        this.handler = handler;
    }

    @Override
    public PipelineHandler getTransport() {
        return handler;
    }
}
