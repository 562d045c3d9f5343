/*
 * Base contract for pipeline handlers: receive their context and handle exceptions.
 */
package com.netease.nimlib.net.pipeline.handler;

import com.netease.nimlib.net.connect.pipeline.HandlerContext;

public interface PipelineHandler {
    public void setContext(HandlerContext context);

    public void exceptionCaught(Throwable cause);
}
