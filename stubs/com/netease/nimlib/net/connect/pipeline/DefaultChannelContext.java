// Stand-in for com.netease.nimlib.net.connect.pipeline.DefaultChannelContext of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the TCP link's channel context (ConnectionBuilder's pipeline), a non-blocking JavaSocketChannel registered on the NIO event loop,
// which hands it the ready keys as it does every LinkAddressManager attachment.
package com.netease.nimlib.net.connect.pipeline;

import android.util.SparseArray;

import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.connect.Transport;
import com.netease.nimlib.net.pipeline.handler.NioEventLoop;
import com.netease.nimlib.net.transport.error.ChannelErrors;
import com.netease.nimlib.net.transport.socket.JavaSocketChannel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

public class DefaultChannelContext extends LinkAddressManager implements ChannelContext {

    private static final int READ_BUFFER_SIZE = 64 * 1024;

    /** One selector loop serves all TCP links, as the QUIC links share their WorkerGroup. */
    private static NioEventLoop sharedLoop;

    private final NioEventLoop eventLoop;
    private final ChannelPipeline pipeline;
    private final JavaSocketChannel transport;
    private final ChannelFuture closeFuture;
    private SelectionKey selectionKey;

    private final Writer writer = new Writer() {
        @Override
        public void flush() {
            transport.flushPendingWrites();
        }
    };

    private final Connector connector = new Connector() {
        @Override
        public void finishConnect() {
            pipeline.fireRead();
        }
    };

    public DefaultChannelContext() {
        this.eventLoop = loop();
        this.pipeline = new ChannelPipeline(this, eventLoop);
        this.transport = new JavaSocketChannel(this);
        this.closeFuture = new ChannelFuture(this);
    }

    private static synchronized NioEventLoop loop() {
        if (sharedLoop == null || sharedLoop.isShuttingDown()) {
            sharedLoop = new NioEventLoop();
        }
        return sharedLoop;
    }

    @Override
    public ChannelFuture send(Object message) {
        return pipeline.send(message);
    }

    @Override
    public ChannelPipeline getPipeline() {
        return pipeline;
    }

    /** Opens the socket with the options and registers it on the loop's selector (run on the loop thread). */
    @Override
    public void initialize(SparseArray<Object> options, long connectTimeout) throws Exception {
        transport.open(options, connectTimeout);
        setSelectionKey(transport.register(eventLoop.getSelector(), this));
    }

    @Override
    public void setSelectionKey(SelectionKey newKey) {
        super.setSelectionKey(newKey);
        this.selectionKey = newKey;
    }

    /** Closes the socket once; the pipeline is shut down on the loop when an open socket got closed. */
    @Override
    public void attachFuture(ChannelFuture channelFuture) {
        if (closeFuture.isDone()) {
            return;
        }
        boolean wasOpen = transport.isOpen();
        try {
            try {
                transport.close();
                closeFuture.setSuccess(null);
            } catch (Throwable t) {
                closeFuture.setFailure(new PipelineException("Throwable in DefaultChannelContext close", t));
            }
        } finally {
            if (selectionKey != null) {
                selectionKey.cancel();
            }
            if (wasOpen && !transport.isOpen()) {
                ChannelErrors.executeSafely(eventLoop, new Runnable() {
                    @Override
                    public void run() {
                        pipeline.shutdown();
                    }
                });
            }
        }
    }

    @Override
    public EventLoop getEventLoop() {
        return eventLoop;
    }

    @Override
    public boolean isOpen() {
        return transport.isOpen();
    }

    @Override
    public void close() {
        pipeline.fireConnect();
    }

    @Override
    public SelectionKey getSelectionKey() {
        return selectionKey;
    }

    @Override
    public Transport getTransport() {
        return transport;
    }

    @Override
    public Connector getConnector() {
        return connector;
    }

    @Override
    public Writer getWriter() {
        return writer;
    }

    /** The bytes the selector found go into the pipeline; end of stream closes the link. */
    @Override
    public void read() {
        ByteBuffer buffer = ByteBuffer.allocate(READ_BUFFER_SIZE);
        try {
            int count = transport.read(buffer);
            if (count > 0) {
                pipeline.fireBuffer(buffer);
                pipeline.closeTransport();
            } else if (count < 0) {
                close();
            }
        } catch (Throwable error) {
            pipeline.closeTransport();
            pipeline.fireException(error);
            if (isOpen() && error instanceof IOException) {
                close();
            }
        }
    }
}
