/*
 * Opens one OkHttp WebSocket to the link's host and port and sends a login packet once the socket
 * opens. The first reply, send failure, close, failure or timeout becomes the probe's outcome.
 * connect blocks the calling thread on a one-count latch, which listener callbacks release, for up
 * to a configured timeout. Every path reports through ResultCallback.notifyResult, whose atomic
 * flag lets only the first report reach onResult. Each step appends a timestamped line to a shared
 * list, which is joined into the report text. The fields client and webSocket are shared between
 * the calling thread and OkHttp threads.
 */
package com.netease.nimlib.push.socket;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.net.lbs.LbsLink;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.login.LoginPacket;
import com.netease.nimlib.push.packet.marshal.Packer;
import com.netease.nimlib.push.packet.marshal.Unpacker;
import com.netease.nimlib.push.request.LoginRequest;
import com.netease.nimlib.report.time.ReportClock;
import com.netease.nimlib.util.StringUtils;
import com.netease.nimlib.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import strings.StringDecoder;

/**
 * WebSocket 探测客户端。
 *
 * <p>建立 WebSocket 连接 → 发送登录包 → 收到响应后关闭，结果只回调一次。
 *
 * <p>仅做单连接操作，调度由 {@link ProbeExecutor} 控制。
 */
public class WebSocketClient {

    /**
     * Holds a new client per connect call; only releaseResources clears it, and that runs when
     * the probe is closed, fails, times out or is interrupted.
     */
    private OkHttpClient client;
    /**
     * Assigned in connect and cleared by closeSocket after a close is requested. The null check
     * lets the several result paths call closeSocket more than once.
     */
    private WebSocket webSocket;

    /**
     * 探测结果回调，只通知一次。
     */
    public abstract static class ResultCallback {

        /**
         * The flag lives in the callback instance, so each connect needs a fresh ResultCallback; a
         * reused one that already fired would drop every later result.
         */
        private final AtomicBoolean notified = new AtomicBoolean(false);

        /**
         * 结果通知。
         *
         * @param code    结果码
         * @param success 是否收到服务端消息
         * @param report  探测过程日志
         */
        public abstract void onResult(int code, boolean success, String report);

        private void notifyResult(int code, boolean success, String report, List<String> logs) {
            // Only the caller that flips the flag from false to true reports. Later events, such
            // as onClosed after onMessage, or the timeout after a reply, do nothing here.
            if (notified.compareAndSet(false, true)) {
                try {
                    // This final line is added before the join, so it is always the last line of
                    // the report.
                    logs.add(String.format("tifyResult %s %s %sno".substring(19) + "tifyResult %s %s %sno".substring(0, 19),
                            report, ReportClock.now(true), TimeUtils.currentTime()));
                    onResult(code, success, StringUtils.join(logs, "\n"));
                } catch (Throwable e) {
                    Logger.logWarning2("bSocketClientWe".substring(13) + "bSocketClientWe".substring(0, 13),
                            "Result exceptionon".substring(16) + "Result exceptionon".substring(0, 16), e);
                }
            }
        }
    }

    private void closeSocket() {
        try {
            WebSocket socket = webSocket;
            if (socket != null) {
                // 1000 is the WebSocket normal-closure status. The close later triggers onClosing
                // or onClosed events, whose results are ignored because a result has already been
                // sent.
                socket.close(1000, "osing ConnectionCl".substring(16) + "osing ConnectionCl".substring(0, 16));
                webSocket = null;
            }
        } catch (Throwable e) {
            Logger.logWarning2("bSocketClientWe".substring(13) + "bSocketClientWe".substring(0, 13),
                    "oseWebSocket exceptioncl".substring(22) + "oseWebSocket exceptioncl".substring(0, 22), e);
        }
    }

    private void releaseResources() {
        try {
            OkHttpClient httpClient = client;
            if (httpClient != null) {
                // Shutting down the dispatcher's executor lets OkHttp's threads end. Clearing the
                // field makes repeated calls no-ops. The message paths only call closeSocket;
                // releaseResources runs later, when onClosed arrives.
                httpClient.dispatcher().executorService().shutdown();
                client = null;
            }
        } catch (Throwable e) {
            Logger.logWarning2("bSocketClientWe".substring(13) + "bSocketClientWe".substring(0, 13),
                    "eanupResources exceptioncl".substring(24) + "eanupResources exceptioncl".substring(0, 24), e);
        }
    }

    /**
     * 发起 WebSocket 探测连接，阻塞等待结果或超时。
     *
     * <p>流程：创建 OkHttp WebSocket → 等待 onOpen → 发送登录 → 等待响应或超时 → 关闭。
     *
     * @param link     要探测的链接地址
     * @param callback 结果回调
     */
    public void connect(final LbsLink link, final ResultCallback callback) {
        // Created per call and passed into every notifyResult, so the report contains the steps of
        // this probe only.
        final List<String> logs = new ArrayList<>();
        try {
            // One count: the first countDown releases await, and any later countDown has no
            // effect.
            final CountDownLatch latch = new CountDownLatch(1);

            // OkHttp 客户端超时配置
            client = new OkHttpClient.Builder()
                    .connectTimeout(AbTestConfig.getLinkWebsocketProbeConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(AbTestConfig.getLinkWebsocketProbeReadTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(AbTestConfig.getLinkWebsocketProbeWriteTimeout(), TimeUnit.MILLISECONDS)
                    .callTimeout(AbTestConfig.getLinkWebsocketProbeCallTimeout(), TimeUnit.MILLISECONDS)
                    .build();

            String url = String.format(StringDecoder.decode("s://%s:%s/websocketws"), link.host, link.port);
            // A host or port that does not form a valid URL throws here. The outer catch then only
            // logs it, and notifyResult is not called on that path.
            Request request = new Request.Builder().url(url).build();
            logs.add(String.format(StringDecoder.decode("wWebSocket %s %sne"), ReportClock.now(true), TimeUtils.elapsedTime()));

            // OkHttp WebSocket
            webSocket = client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket sock, Response response) {
                    Logger.logInfo(StringDecoder.decode("bSocketClientWe"),
                            String.format(StringDecoder.decode("Open: %s %son"), sock, response));
                    logs.add(String.format(StringDecoder.decode("Open %s %s %son"),
                            response, ReportClock.now(true), TimeUtils.elapsedTime()));
                    // 连接成功后发送登录请求，响应由 onMessage 处理
                    LoginRequest login = new LoginRequest(link);
                    login.setLoginPacket(new LoginPacket());
                    // The request header packet is written first, then the login body, into one
                    // buffer sent as a single binary frame.
                    Packer writer = new Packer();
                    writer.putPacket(login.getPacket());
                    writer.put(login.getLoginPacket());
                    // send returns false when OkHttp cannot enqueue the message, for example if
                    // the socket is closing. That case is reported as code -2; otherwise the
                    // result comes from a later message event.
                    if (!sock.send(ByteString.of(writer.getBuffer()))) {
                        String msg = String.format(StringDecoder.decode("bSocket.send false: %swe"), link);
                        Logger.logVerbose(StringDecoder.decode("bSocketClientWe"), msg);
                        callback.notifyResult(-2, false, msg, logs);
                        latch.countDown();
                        closeSocket();
                    }
                }

                @Override
                public void onMessage(WebSocket sock, String text) {
                    Logger.logInfo(StringDecoder.decode("bSocketClientWe"),
                            String.format(StringDecoder.decode("Message(text): %s %son"), sock, text));
                    String report = String.format(StringDecoder.decode("Message text: %son"), text);
                    // Any text message counts as success with code 200, whatever its content.
                    callback.notifyResult(200, true, report, logs);
                    latch.countDown();
                    closeSocket();
                }

                @Override
                public void onMessage(WebSocket sock, ByteString bytes) {
                    Logger.logInfo(StringDecoder.decode("bSocketClientWe"),
                            String.format(StringDecoder.decode("Message bytes: %s %s %son"), sock, link, bytes));
                    String report;
                    if (bytes != null) {
                        try {
                            final BizPacket.Frame frame = parseResponse(bytes.toByteArray());
                            report = String.format(StringDecoder.decode("Message(bytes): %s %son"), link, frame);
                            Logger.logInfo(StringDecoder.decode("bSocketClientWe"), report);
                            // The code is the reply header's tag. For example, a header with tag 7
                            // reports (7, true); the 200 fallback applies only when no header was
                            // set.
                            short code = frame.header != null ? frame.header.getTag() : 200;
                            callback.notifyResult(code, true, report, logs);
                        } catch (Throwable e) {
                            // Parse errors are reported as code -3, the same code used for a null
                            // payload.
                            report = String.format("Message(bytes:%s): %s %son".substring(24) + "Message(bytes:%s): %s %son".substring(0, 24), bytes.size(), link, e);
                            Logger.logWarning2("bSocketClientWe".substring(13) + "bSocketClientWe".substring(0, 13), report, e);
                            callback.notifyResult(-3, false, report, logs);
                        }
                    } else {
                        report = String.format(StringDecoder.decode("Message bytes is null: %son"), link);
                        Logger.logVerbose(StringDecoder.decode("bSocketClientWe"), report);
                        callback.notifyResult(-3, false, report, logs);
                    }
                    latch.countDown();
                    closeSocket();
                }

                @Override
                public void onFailure(WebSocket sock, Throwable throwable, Response response) {
                    String msg = String.format(StringDecoder.decode("Failure: %s %s %s %son"), sock, link, throwable, response);
                    Logger.logWarning2(StringDecoder.decode("bSocketClientWe"), msg, throwable);
                    // Reported as -1. Failure ends the OkHttp WebSocket without a later onClosed,
                    // so resources are released here.
                    callback.notifyResult(-1, false, String.format(StringDecoder.decode("Failure: %s %s %son"), link, throwable, response), logs);
                    latch.countDown();
                    closeSocket();
                    releaseResources();
                }

                @Override
                public void onClosing(WebSocket sock, int code, String reason) {
                    Logger.logInfo(StringDecoder.decode("bSocketClientWe"),
                            String.format(StringDecoder.decode("Closing: %s %s %s %son"), sock, link, code, reason));
                    // Passes the server's close code with success false, for example (1000,
                    // false). Resources are not released here because onClosed follows.
                    callback.notifyResult(code, false, String.format(StringDecoder.decode("Closing: %s %s %son"), link, code, reason), logs);
                    latch.countDown();
                }

                @Override
                public void onClosed(WebSocket sock, int code, String reason) {
                    Logger.logInfo(StringDecoder.decode("bSocketClientWe"),
                            String.format(StringDecoder.decode("Closed: WebSocket connection closed: %s %s %s %son"), sock, link, code, reason));
                    // The connection is finished, so both the socket reference and the client's
                    // threads are released.
                    callback.notifyResult(code, false, String.format(StringDecoder.decode("Closed: %s %s %son"), link, code, reason), logs);
                    latch.countDown();
                    closeSocket();
                    releaseResources();
                }
            });

            // 等待探测结果
            try {
                // Returns false if no listener counted down in time. For example, with a 5000 ms
                // limit and no event within that window, the result is code -4. Codes in use: -1
                // failure, -2 send refused, -3 bad binary reply, -4 timeout or interrupt, 200 or a
                // header tag on a reply, and a close code on close.
                boolean completed = latch.await(AbTestConfig.getLinkWebsocketProbeTimeout(), TimeUnit.MILLISECONDS);
                if (!completed) {
                    String msg = String.format(StringDecoder.decode("tch.await timeout: %sla"), link);
                    Logger.logVerbose(StringDecoder.decode("bSocketClientWe"), msg);
                    callback.notifyResult(-4, false, msg, logs);
                    closeSocket();
                    releaseResources();
                }
            } catch (InterruptedException e) {
                // An interrupt is reported with the same code, -4, as a timeout.
                String msg = String.format("tch.await interrupted: %s %sla".substring(28) + "tch.await interrupted: %s %sla".substring(0, 28), link, e);
                Logger.logWarning2("bSocketClientWe".substring(13) + "bSocketClientWe".substring(0, 13), msg, e);
                callback.notifyResult(-4, false, msg, logs);
                closeSocket();
                releaseResources();
            }
        } catch (Throwable e) {
            // Throwables raised while building the client or request are only logged.
            Logger.logWarning2("bSocketClientWe".substring(13) + "bSocketClientWe".substring(0, 13),
                    "obe exceptionpr".substring(13) + "obe exceptionpr".substring(0, 13), e);
        }
    }

    /**
     * 解析 WebSocket 二进制数据帧。
     */
    private BizPacket.Frame parseResponse(final byte[] bytes) {
        Unpacker body = new Unpacker(bytes);
        PacketHeader header = new PacketHeader();
        // Reads the header from the front of the bytes. The unpacker keeps its position, so as the
        // frame body it starts at the bytes after the header.
        body.unpack(header);
        Logger.logInfo("bSocketClientWe".substring(13) + "bSocketClientWe".substring(0, 13),
                String.format("packResponse: %sun".substring(16) + "packResponse: %sun".substring(0, 16), header));
        BizPacket.Frame frame = new BizPacket.Frame();
        frame.header = header;
        frame.body = body;
        return frame;
    }
}
