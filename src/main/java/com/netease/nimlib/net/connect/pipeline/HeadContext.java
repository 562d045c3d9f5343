package com.netease.nimlib.net.connect.pipeline;

import com.netease.nimlib.net.pipeline.handler.InboundHandler;
import com.netease.nimlib.net.pipeline.handler.PipelineHandler;

/**
 * The pipeline's head sentinel. It holds no handler; inbound walks (findInbound) start here, and
 * an exception raised on the pipeline goes to the first inbound handler found from it.
 */
public final class HeadContext extends HandlerContext {

    public HeadContext(ChannelPipeline pipeline) {
        super(pipeline, "head", false, false);
    }

    @Override
    public PipelineHandler getTransport() {
        return null;
    }

    /**
     * With no inbound handler in the pipeline the exception is dropped.
     */
    public void fireException(Throwable t) {
        InboundHandler handler = getInboundTransport();
        if (handler != null) {
            handler.exceptionCaught(t);
        }
    }
}
