/*
 * Describes one connection that a ChannelPipeline drives: it exposes the transport, selection key,
 * event loop and pipeline. The pipeline initializes it with the option map and connect timeout
 * before connecting.
 */
package com.netease.nimlib.net.connect.pipeline;

import android.util.SparseArray;

import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.connect.Transport;

import java.nio.channels.SelectionKey;

public interface ChannelContext {

    ChannelFuture send(Object message);

    ChannelPipeline getPipeline();

    void initialize(SparseArray<Object> options, long connectTimeout) throws Exception;

    void attachFuture(ChannelFuture channelFuture);

    EventLoop getEventLoop();

    boolean isOpen();

    void close();

    SelectionKey getSelectionKey();

    Transport getTransport();
}
