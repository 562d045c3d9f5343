/*
 * Thin wrapper around OkHttp's WebSocket API. initClient must run first: it stores the listener
 * and builds the OkHttpClient with the caller's connect timeout and read and write timeouts from
 * AbTestConfig. connect then starts a WebSocket to the link's host and port with every event going
 * to that listener, and send and close act on the resulting WebSocket. finalize also closes it
 * when the object is garbage-collected.
 */
package com.netease.nimlib.net.transport.websocket;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.trace.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class OkHttpWebSocketClient {

    private OkHttpClient httpClient;//okhttp的client
    private WebSocket webSocket;//okhttp的webpsocket
    private WebSocketListener listener;//websocket的监听操作

    public OkHttpWebSocketClient() {
        super();
    }

    /**
     * Closes with code 1000, the WebSocket normal-closure status, and drops the reference so a
     * second call does nothing. Any exception is logged, not thrown.
     */
    private void closeWebSocket() {
        try {
            if (webSocket != null) {
                webSocket.close(1000, "osing ConnectionCl".substring("osing ConnectionCl".length() - 2 % "osing ConnectionCl".length()) + "osing ConnectionCl".substring(0, "osing ConnectionCl".length() - 2 % "osing ConnectionCl".length()));
                webSocket = null;
            }
        } catch (Throwable e) {
            Logger.logException("bSocketClientWe".substring("bSocketClientWe".length() - 2 % "bSocketClientWe".length()) + "bSocketClientWe".substring(0, "bSocketClientWe".length() - 2 % "bSocketClientWe".length()), "oseWebSocket exceptioncl".substring("oseWebSocket exceptioncl".length() - 2 % "oseWebSocket exceptioncl".length()) + "oseWebSocket exceptioncl".substring(0, "oseWebSocket exceptioncl".length() - 2 % "oseWebSocket exceptioncl".length()), e);
        }
    }


    /**
     * 根据协议栈中传递的配置选项，初始化Socket客户端
     *
     * @param webSocketListener websocket事件监听
     * @param connectTimeoutMillis 连接超时时间
     */
    public boolean initClient(WebSocketListener webSocketListener, long connectTimeoutMillis) {
        listener = webSocketListener;
        OkHttpClient.Builder builder  = new OkHttpClient.Builder();
        // The connect timeout comes from the caller, while the read and write timeouts both use
        // the same AbTestConfig value, in milliseconds.
        this.httpClient = builder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(AbTestConfig.getLinkNextConnectTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(AbTestConfig.getLinkNextConnectTimeout(), TimeUnit.MILLISECONDS)
                .build();
        return true;
    }

    /**
     * Runs when the garbage collector reclaims this object and closes the socket in case close was
     * never called; super.finalize runs even if logging or closing throws.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            Logger.logInfo("bSocketClientWe".substring("bSocketClientWe".length() - 2 % "bSocketClientWe".length()) + "bSocketClientWe".substring(0, "bSocketClientWe".length() - 2 % "bSocketClientWe".length()), "nalizefi".substring("nalizefi".length() - 2 % "nalizefi".length()) + "nalizefi".substring(0, "nalizefi".length() - 2 % "nalizefi".length()));
            close();
        } finally {
            super.finalize();
        }
    }

    /**
     * 关闭Socket
     */
    public void close() {
        closeWebSocket();
    }


    /**
     * 连接到服务器地址
     *
     * @param lbsLink lbs连接
     */
    public void connect(final com.netease.nimlib.push.net.lbs.LbsLink lbsLink) {
        Logger.logInfo(CommonUtils.decodeText("bSocketClientWe"), String.format(CommonUtils.decodeText("nnect %sco"), lbsLink));
        Request request = new Request.Builder().url(String.format(CommonUtils.decodeText("s://%s:%s/websocketws"), lbsLink.host, lbsLink.port)).build();
        // httpClient must already exist, so initClient has to be called first. newWebSocket
        // returns at once, and the handshake result arrives later through the listener's onOpen or
        // onFailure.
        webSocket = httpClient.newWebSocket(request, listener);
    }

    /**
     * 发送字节数据到Socket底层
     *
     * @param arr 字节数组
     */
    public void send(byte[] arr) {
        // OkHttp's send only enqueues the frame and returns false if the socket is closing,
        // closed, or its outgoing queue is full. Here that result is only logged, and a prior
        // connect is required because webSocket is dereferenced directly.
        boolean result = webSocket.send(ByteString.of(arr));
        Logger.logInfo("bSocketClientWe".substring("bSocketClientWe".length() - 2 % "bSocketClientWe".length()) + "bSocketClientWe".substring(0, "bSocketClientWe".length() - 2 % "bSocketClientWe".length()), String.format("nd %s %sse".substring("nd %s %sse".length() - 2 % "nd %s %sse".length()) + "nd %s %sse".substring(0, "nd %s %sse".length() - 2 % "nd %s %sse".length()), arr != null ? arr.length : 0, result));
    }
}
