/*
 * Channel context that joins a ChannelPipeline to a WebSocketTransport. The constructor builds
 * both and supplies the OkHttp listener that feeds socket events into the pipeline. On open, the
 * live WebSocket goes to the transport and a read is fired; binary frames are copied into a
 * ByteBuffer and handed to the pipeline; failures become ConnectionException events followed by
 * close. attachFuture does the real transport shutdown, completes closeFuture once, and queues the
 * pipeline shutdown on the event loop when this call took the connection down. Outbound messages
 * enter through pipeline.send.
 */
package com.netease.nimlib.net.transport.websocket;

import android.util.SparseArray;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.connect.Transport;
import com.netease.nimlib.net.transport.error.ChannelErrors;
import com.netease.nimlib.net.connect.pipeline.ChannelPipeline;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketChannel implements com.netease.nimlib.net.connect.pipeline.ChannelContext {

    private final WebSocketTransport transport; //Socket连接对象

    private final ChannelPipeline pipeline; //读写流水线, 决定消息在socket具体该怎么读

    /**
     * Completed by the first attachFuture call that gets past the done check; after that,
     * attachFuture only logs and returns.
     */
    private final com.netease.nimlib.net.connect.pipeline.ChannelFuture closeFuture; //关闭Socket连接的异步操作

    public WebSocketChannel(com.netease.nimlib.net.quic.WorkerGroup workerGroup, final WebSocketOpenCallback openCallback) {
        super();
        pipeline = new ChannelPipeline(this, workerGroup);
        // The listener's callbacks run on threads owned by OkHttp, and the static helpers below
        // let this anonymous class reach the channel's private methods.
        transport = new WebSocketTransport(this, new WebSocketListener() {
            //失败
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Logger.logVerbose("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("Failure %s %s %son".substring("Failure %s %s %son".length() - 2 % "Failure %s %s %son".length()) + "Failure %s %s %son".substring(0, "Failure %s %s %son".length() - 2 % "Failure %s %s %son".length()), webSocket, t, response));
                // Hands off to onWebSocketFailure, which fires a ConnectionException into the
                // pipeline and then closes the channel.
                handleFailure(WebSocketChannel.this, t, response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Text frames are only logged; only binary frames reach the pipeline.
                Logger.logVerbose("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("Message String %s %s %son".substring("Message String %s %s %son".length() - 2 % "Message String %s %s %son".length()) + "Message String %s %s %son".substring(0, "Message String %s %s %son".length() - 2 % "Message String %s %s %son".length()), webSocket, text));
            }

            //有接收到消息
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                try {
                    Logger.logWarning("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("Message ByteString %s %son".substring("Message ByteString %s %son".length() - 2 % "Message ByteString %s %son".length()) + "Message ByteString %s %son".substring(0, "Message ByteString %s %son".length() - 2 % "Message ByteString %s %son".length()), webSocket, bytes.size()));
                    // Copies the frame into a heap buffer of exactly its size. For a 20-byte
                    // frame, capacity is 20 and position is 20 after put, and the buffer is passed
                    // on without a flip.
                    ByteBuffer buf = ByteBuffer.allocate(bytes.size());
                    buf.put(bytes.toByteArray());
                    pipelineOf(WebSocketChannel.this).fireBuffer(buf);
                    pipelineOf(WebSocketChannel.this).closeTransport();
                } catch (Exception ex) {
                    // Any exception here goes to onReadError with notifyAndClose false, so close
                    // follows only for an IOException while the transport is still open.
                    handleReadError(WebSocketChannel.this, ex, false);
                }
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                Logger.logInfo("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("Open %s %son".substring("Open %s %son".length() - 2 % "Open %s %son".length()) + "Open %s %son".substring(0, "Open %s %son".length() - 2 % "Open %s %son".length()), webSocket, response));
                // The transport counts as open only from here, because isOpen checks the stored
                // WebSocket. fireRead and the caller's callback run afterwards, so they already
                // see it open.
                transportOf(WebSocketChannel.this).setWebSocket(webSocket);
                getPipeline().fireRead();
                if (openCallback != null) {
                    openCallback.onOpen(webSocket);
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Logger.logInfo("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("Closed %s %s %son".substring("Closed %s %s %son".length() - 2 % "Closed %s %s %son".length()) + "Closed %s %s %son".substring(0, "Closed %s %s %son".length() - 2 % "Closed %s %s %son".length()), webSocket, code, reason));
                // A close completed by the peer triggers this channel's own close path.
                close();
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                // Only logged; the close is acted on when onClosed arrives.
                Logger.logInfo("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("Closing %s %s %son".substring("Closing %s %s %son".length() - 2 % "Closing %s %s %son".length()) + "Closing %s %s %son".substring(0, "Closing %s %s %son".length() - 2 % "Closing %s %s %son".length()), webSocket, code, reason));
            }
        });

        closeFuture = new com.netease.nimlib.net.connect.pipeline.ChannelFuture(this);
    }

    @Override
    public ChannelPipeline getPipeline() {
        return this.pipeline;
    }

    public WebSocketTransport getWebSocketTransport() {
        return this.transport;
    }

    @Override
    public EventLoop getEventLoop() {
        return pipeline.getEventLoop();
    }

    @Override
    public boolean isOpen() {
        // True only while the transport holds the WebSocket set in onOpen.
        return transport.isOpen();
    }


    @Override
    public void close() {
        Logger.logInfo("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("osecl".substring("osecl".length() - 2 % "osecl".length()) + "osecl".substring(0, "osecl".length() - 2 % "osecl".length())));
        // Does not touch the transport directly: it logs and fires a pipeline event, and the
        // transport itself is closed in attachFuture.
        this.pipeline.fireConnect();
    }

    @Override
    public Transport getTransport() {
        return getWebSocketTransport();
    }


    private void onReadError(Throwable error, boolean notifyAndClose) {
        Logger.logVerbose("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("ndleReadException %s %sha".substring("ndleReadException %s %sha".length() - 2 % "ndleReadException %s %sha".length()) + "ndleReadException %s %sha".substring(0, "ndleReadException %s %sha".length() - 2 % "ndleReadException %s %sha".length()), error, error));
        // The transport is closed through the pipeline before the exception is fired. close then
        // runs only if the channel is still open and either notifyAndClose is true or the error is
        // an IOException.
        this.pipeline.closeTransport();

        pipeline.fireException(error);
        if (isOpen() && (notifyAndClose || error instanceof IOException)) {
            close();
        }
    }

    public static WebSocketTransport transportOf(WebSocketChannel ch) {
        return ch.transport;
    }

    public static ChannelPipeline pipelineOf(WebSocketChannel ch) {
        return ch.pipeline;
    }

    public static void handleFailure(WebSocketChannel ch, Throwable t, Response resp) {
        ch.onWebSocketFailure(t, resp);
    }

    public static void handleReadError(WebSocketChannel ch, Throwable t, boolean b) {
        ch.onReadError(t, b);
    }

    @Override
    public void initialize(SparseArray<Object> options, long connectTimeoutMillis) throws Exception {
        // Only builds the OkHttp client with the listener; no connection is opened here.
        getWebSocketTransport().open(options, connectTimeoutMillis);
    }

    private void onWebSocketFailure(Throwable t, Response response) {
        Logger.logVerbose(CommonUtils.decodeText("bSocketChannelWe"), String.format(CommonUtils.decodeText("il %s %sfa"), t, response));
        // The message includes the HTTP response, which may be null when no response was received,
        // and the original throwable becomes the cause; the channel is closed right after.
        pipeline.fireException(new com.netease.nimlib.net.base.ConnectionException(com.netease.nimlib.push.net.lbs.LbsLink.LinkType.WEBSOCKET, String.format(CommonUtils.decodeText("sponse: %sRe"), response), t));
        close();
    }

    @Override
    public com.netease.nimlib.net.connect.pipeline.ChannelFuture send(Object msg) {
        return pipeline.send(msg);
    }


    @Override
    public void attachFuture(com.netease.nimlib.net.connect.pipeline.ChannelFuture connectFuture) {
        // Makes shutdown happen at most once; the connectFuture argument is used only in this log
        // line.
        if (closeFuture.isDone()) {
            Logger.logVerbose("bSocketChannelWe".substring("bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()) + "bSocketChannelWe".substring(0, "bSocketChannelWe".length() - 2 % "bSocketChannelWe".length()), String.format("Close when closeFuture isDone %sdo".substring("Close when closeFuture isDone %sdo".length() - 2 % "Close when closeFuture isDone %sdo".length()) + "Close when closeFuture isDone %sdo".substring(0, "Close when closeFuture isDone %sdo".length() - 2 % "Close when closeFuture isDone %sdo".length()), connectFuture));
            return;
        }

        // The state is captured before closing so the finally block can tell an up-to-down change
        // from a close on an already-down transport.
        final boolean wasConnected = transport.isConnected(); //检查SocketTransport的连接状态
        //关闭Socket
        try {
            getWebSocketTransport().close();
            // Success completes closeFuture with null; any throwable from the close fails it with
            // a PipelineException that wraps the cause.
            closeFuture.setSuccess(null); //完成关闭Future
        } catch (Throwable t) {
            //完成关闭Future
            closeFuture.setFailure(new com.netease.nimlib.net.connect.pipeline.PipelineException("rowable in NioSocketChannel doCloseTh".substring("rowable in NioSocketChannel doCloseTh".length() - 2 % "rowable in NioSocketChannel doCloseTh".length()) + "rowable in NioSocketChannel doCloseTh".substring(0, "rowable in NioSocketChannel doCloseTh".length() - 2 % "rowable in NioSocketChannel doCloseTh".length()), t));
        } finally {
            // Pipeline shutdown is queued only when this call took the transport from connected to
            // not connected. executeSafely logs instead of throwing if the event loop refuses the
            // task.
            if (wasConnected && !getWebSocketTransport().isConnected()) { //Socket关闭了
                ChannelErrors.executeSafely(getEventLoop(), new Runnable() {
                    @Override
                    public void run() {
                        pipelineOf(WebSocketChannel.this).shutdown();
                    }
                });
            }
        }
    }

    @Override
    public SelectionKey getSelectionKey() {
        // There is no NIO selector for a WebSocket, so this always returns null.
        return null;
    }
}
