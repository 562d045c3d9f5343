package com.netease.nimlib.net.connect.pipeline;

import com.netease.nimlib.net.pipeline.handler.PipelineHandler;

/**
 * The pipeline's tail sentinel. It holds no handler; new handlers are linked in right after it,
 * and outbound walks (findOutbound, getOutboundTransport) start here.
 */
public final class TailContext extends HandlerContext {

    public TailContext(ChannelPipeline pipeline) {
        super(pipeline, "tail", false, false);
    }

    @Override
    public PipelineHandler getTransport() {
        return null;
    }
}
