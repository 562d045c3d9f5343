/*
 * Inbound pipeline callbacks: received messages, channel activation and deactivation.
 */
package com.netease.nimlib.net.pipeline.handler;

public interface InboundHandler extends PipelineHandler {
    public void channelRead(final Object msg);

    public void channelActive();

    public void channelInactive();

}
