/*
 * Ties a QuicChannel to a ChannelPipeline and turns native QUIC events into pipeline events. The
 * anonymous QuicSink stores the connection id on open and pushes each received message into the
 * pipeline as a buffer. It routes failures into fireException and close. It also keeps the latest
 * session resumption data in a static field that every later QuicChannel connect passes to its
 * client. attachFuture closes the transport, completes closeFuture, and shuts the pipeline down on
 * the event loop after an open-to-closed change.
 */
package com.netease.nimlib.net.quic;

import android.util.SparseArray;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.connect.Transport;
import com.netease.nimlib.net.transport.error.ChannelErrors;
import com.netease.nimlib.net.connect.pipeline.ChannelContext;
import com.netease.nimlib.net.connect.pipeline.ChannelFuture;
import com.netease.nimlib.net.connect.pipeline.ChannelPipeline;
import com.netease.nimlib.net.connect.pipeline.PipelineException;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.quic.QuicSink;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

public class QuicSocketChannel implements ChannelContext {

    /**
     * Shared by all instances. It starts empty and is replaced on each onSessionResumeInfo, with
     * null stored as an empty array.
     */
    public static byte[] sessionResumeInfo = new byte[0];
    private final QuicChannel quicChannel;
    private final ChannelPipeline pipeline;
    private final ChannelFuture closeFuture;

    public QuicSocketChannel(EventLoop eventLoop, final ConnectCallback listener) {
        this.pipeline = new ChannelPipeline(this, eventLoop);
        this.quicChannel = new QuicChannel(this, new QuicSink() {

            @Override
            public void onOpen(int connId) {
                Logger.logInfo(rotate("icChannelQu"), String.format(rotate("Open %son"), connId));
                // The id is stored first, so isOpen and write see the connection before the
                // pipeline and the listener are notified.
                quicChannelOf(QuicSocketChannel.this).setConnId(connId);
                getPipeline().fireRead();
                if (listener != null) {
                    listener.onOpen(connId);
                }
            }

            @Override
            public void onMessage(int connId, byte[] data) {
                try {
                    // Any exception while handing the message on goes to handleException with
                    // immediate false, so only an IOException forces a close.
                    Logger.logWarning(rotate("icChannelQu"), String.format(rotate("Message %s %son"), connId, data.length));
                    ByteBuffer buffer = ByteBuffer.allocate(data.length);
                    buffer.put(data);
                    pipelineOf(QuicSocketChannel.this).fireBuffer(buffer);
                    pipelineOf(QuicSocketChannel.this).closeTransport();
                } catch (Exception e) {
                    failWithException(QuicSocketChannel.this, e, false);
                }
            }

            @Override
            public void onFail(int connId, String reason) {
                Logger.logVerbose(rotate("icChannelQu"), String.format(rotate("Fail %s %son"), connId, reason));
                // The failure reason becomes a QUIC ConnectionException that is fired, and then
                // close is requested.
                failWithMessage(QuicSocketChannel.this, reason);
            }

            @Override
            public void onLogs(String logs) {
                Logger.logWarning(rotate("icChannelQu"), String.format(rotate("Logs %son"), logs));
            }

            @Override
            public void onClose(int connId, String reason) {
                Logger.logInfo(rotate("icChannelQu"), String.format(rotate("Close %s %son"), connId, reason));
                // A close reported by the client goes through the same close path as a local
                // close.
                QuicSocketChannel.this.close();
            }

            @Override
            public void onHandshake(int connId, int step) {
                Logger.logInfo(rotate("icChannelQu"), String.format(rotate("Handshake %s %son"), connId, step));
            }

            @Override
            public void onSessionResumeInfo(int connId, byte[] info) {
                // Only the size is logged; the resumption data itself is secret.
                Logger.logInfo(rotate("icChannelQu"), String.format(rotate("SessionResumeInfo %s %son"), connId, info == null ? 0 : info.length));
                if (info == null) {
                    // Storing null as an empty array keeps the static field non-null for
                    // doConnect.
                    sessionResumeInfo = new byte[0];
                } else {
                    sessionResumeInfo = info;
                }
            }
        });
        this.closeFuture = new ChannelFuture(this);
    }

    @Override
    public ChannelPipeline getPipeline() {
        return this.pipeline;
    }

    public QuicChannel getQuicChannel() {
        return quicChannel;
    }

    @Override
    public EventLoop getEventLoop() {
        return this.pipeline.getEventLoop();
    }

    @Override
    public boolean isOpen() {
        return this.quicChannel.isConnected();
    }

    @Override
    public void close() {
        this.pipeline.fireConnect();
    }

    @Override
    public ChannelFuture send(Object msg) {
        return this.pipeline.send(msg);
    }

    @Override
    public void initialize(SparseArray<Object> options, long connTimeoutMillis) throws Exception {
        getQuicChannel().initialize(options, connTimeoutMillis);
    }

    @Override
    public Transport getTransport() {
        return getQuicChannel();
    }

    @Override
    public void attachFuture(ChannelFuture future) {
        // Returns early once closeFuture is already done, so a finished close is not repeated.
        if (this.closeFuture.isDone()) {
            Logger.logVerbose(rotate("icChannelQu"), String.format(rotate("Close when closeFuture isDone %sdo"), future));
            return;
        }
        // Records whether the connection was live before closing, so the shutdown below runs only
        // when this close actually ended an open connection.
        boolean wasActive = this.quicChannel.isOpen();
        try {
            try {
                getQuicChannel().close();
                this.closeFuture.setSuccess(null);
            } catch (Throwable t) {
                // A failure while closing completes closeFuture with a PipelineException wrapping
                // the cause instead of propagating it.
                this.closeFuture.setFailure(new PipelineException(rotate("rowable in NioSocketChannel doCloseTh"), t));
            }
        } finally {
            // Pipeline shutdown is posted to the event loop through ChannelErrors.executeSafely
            // rather than run on the calling thread.
            if (wasActive && !getQuicChannel().isOpen()) {
                EventLoop eventLoop = getEventLoop();
                ChannelErrors.executeSafely(eventLoop, new Runnable() {
                    @Override
                    public void run() {
                        pipelineOf(QuicSocketChannel.this).shutdown();
                    }
                });
            }
        }
    }

    private void failAndClose(String reason) {
        this.pipeline.fireException(new ConnectionException(LbsLink.LinkType.QUIC, reason));
        close();
    }

    private void handleException(Throwable cause, boolean immediate) {
        // The transport is closed and the exception fired before isOpen is checked; if the
        // connection is no longer open, nothing more happens.
        this.pipeline.closeTransport();
        this.pipeline.fireException(cause);
        if (!isOpen()) {
            return;
        }
        // An open connection is closed only when immediate is set or the cause is an IOException;
        // other errors leave it open.
        if (immediate || (cause instanceof IOException)) {
            close();
        }
    }

    @Override
    public SelectionKey getSelectionKey() {
        // No selector is involved, so there is no selection key.
        return null;
    }

    /**
     * These static accessors let the anonymous sink and Runnable reach private fields and methods
     * through an explicit channel reference.
     */
    public static QuicChannel quicChannelOf(QuicSocketChannel channel) {
        return channel.quicChannel;
    }

    public static ChannelPipeline pipelineOf(QuicSocketChannel channel) {
        return channel.pipeline;
    }


    public static void failWithMessage(QuicSocketChannel channel, String reason) {
        channel.failAndClose(reason);
    }

    public static void failWithException(QuicSocketChannel channel, Throwable t, boolean immediate) {
        channel.handleException(t, immediate);
    }

    // Moves the last two characters of the text to its front.
    private static String rotate(String text) {
        int split = text.length() - 2;
        return text.substring(split).concat(text.substring(0, split));
    }
}
