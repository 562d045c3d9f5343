/*
 * Transport that sends through OkHttpWebSocketClient and treats itself as open exactly while it
 * holds a WebSocket. open only builds the OkHttp client with the listener, and connect starts the
 * asynchronous handshake to an InetSocketAddress. The WebSocket reference arrives later from
 * WebSocketChannel's onOpen through setWebSocket. write copies the buffer's remaining bytes into
 * one frame, and close clears the reference and closes the client.
 */
package com.netease.nimlib.net.transport.websocket;

import android.util.SparseArray;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.Transport;
import com.netease.nimlib.net.connect.pipeline.ChannelFuture;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 基于WebSockect协议的Transport
 *
 */
public class WebSocketTransport implements Transport<ChannelFuture> {
    private final WebSocketChannel channel;//所属的Socket通道
    private final OkHttpWebSocketClient client;//WebSocket客户端
    private final WebSocketListener listener;//websocket事件监听
    /**
     * Null before onOpen and after close; isOpen and isConnected both depend only on this field.
     */
    private WebSocket webSocket = null;


    public WebSocketTransport(WebSocketChannel channel, WebSocketListener webSocketListener) {
        super();
        this.channel = channel;
        this.client = new OkHttpWebSocketClient();
        this.listener = webSocketListener;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public void open(SparseArray<Object> options, long connectTimeoutMillis) throws Exception {
        client.initClient(listener, connectTimeoutMillis);
    }

    @Override
    public void finishConnect() throws Exception {
        // Nothing to do, because OkHttp completes the handshake itself and reports the result
        // through the listener.
        return;
    }


    @Override
    public boolean isConnected() {
        return isOpen();
    }

    public void close() throws IOException {
        Logger.logInfo("mWebSocketNi".substring("mWebSocketNi".length() - 2 % "mWebSocketNi".length()) + "mWebSocketNi".substring(0, "mWebSocketNi".length() - 2 % "mWebSocketNi".length()), String.format("ose webSocket: %scl".substring("ose webSocket: %scl".length() - 2 % "ose webSocket: %scl".length()) + "ose webSocket: %scl".substring(0, "ose webSocket: %scl".length() - 2 % "ose webSocket: %scl".length()), webSocket));
        // Without a held WebSocket nothing is closed, so a second close only logs.
        if (webSocket != null) {
            setWebSocket(null);
            client.close();
        }
    }

    public boolean isOpen() {
        return webSocket != null;
    }

    @Override
    public boolean connect(SocketAddress remote) throws Exception {
        Logger.logInfo("mWebSocketNi".substring("mWebSocketNi".length() - 2 % "mWebSocketNi".length()) + "mWebSocketNi".substring(0, "mWebSocketNi".length() - 2 % "mWebSocketNi".length()), "nnect:co".substring("nnect:co".length() - 2 % "nnect:co".length()) + "nnect:co".substring(0, "nnect:co".length() - 2 % "nnect:co".length()) + remote);
        connectInternal(remote);
        // Returns true although the handshake is still pending; the transport becomes open only
        // after onOpen.
        return true;
    }


    public void connectInternal(SocketAddress remote) throws Exception {
        if (remote instanceof InetSocketAddress) {
            // For an InetSocketAddress created from an IP, getHostName can trigger a reverse DNS
            // lookup; any other address type raises a ConnectionException tagged WEBSOCKET.
            client.connect(new com.netease.nimlib.push.net.lbs.LbsLink(((InetSocketAddress) remote).getHostName(), ((InetSocketAddress) remote).getPort()));
        } else {
            throw new com.netease.nimlib.net.base.ConnectionException(com.netease.nimlib.push.net.lbs.LbsLink.LinkType.WEBSOCKET, "Connect do".substring("Connect do".length() - 2 % "Connect do".length()) + "Connect do".substring(0, "Connect do".length() - 2 % "Connect do".length()) + remote);
        }
    }


    /**
     * While not open the message is only logged, and the callback is failed on that path.
     */
    @Override
    public void write(ByteBuffer message, ChannelFuture callback) {
        if (webSocket == null) {
            Logger.logVerbose("mWebSocketNi".substring("mWebSocketNi".length() - 2 % "mWebSocketNi".length()) + "mWebSocketNi".substring(0, "mWebSocketNi".length() - 2 % "mWebSocketNi".length()), String.format("iteAndFlush when webSocket: %swr".substring("iteAndFlush when webSocket: %swr".length() - 2 % "iteAndFlush when webSocket: %swr".length()) + "iteAndFlush when webSocket: %swr".substring(0, "iteAndFlush when webSocket: %swr".length() - 2 % "iteAndFlush when webSocket: %swr".length()), webSocket));
            callback.setFailure(new IOException("WebSocket is not open"));
        } else {
            // Consumes the buffer, moving its position to its limit. For example, position 4 and
            // limit 10 send 6 bytes; an empty buffer sends nothing yet still succeeds.
            int len = message.remaining();
            if (len > 0) {
                byte[] arr = new byte[len];
                message.get(arr);
                client.send(arr);
            }

            // Success means the bytes were passed to the client, whose send result is only logged,
            // so it does not confirm the frame was queued.
            callback.setSuccess(null);
        }
    }
}
