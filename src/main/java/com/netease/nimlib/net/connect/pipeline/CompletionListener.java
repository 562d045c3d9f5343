/*
 * The callback that a ChannelFuture invokes on its event loop when it completes.
 */
package com.netease.nimlib.net.connect.pipeline;

public interface CompletionListener {
    void onComplete(ChannelFuture channelFuture);
}
