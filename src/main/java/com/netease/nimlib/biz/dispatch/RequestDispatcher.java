/*
 * Turns a received header and body into a typed response and delivers it to a registered handler
 * framed by listener hooks. process resolves the response, unpacks the body, and sends any
 * embedded packet back through onRequest before the outer response. handleResponse then runs
 * delivery either on the main thread or on the task executor at the registered priority.
 * Subclasses override resolveResponse, shouldPost and onRequest to change creation, threading and
 * recursion.
 */
package com.netease.nimlib.biz.dispatch;

import android.os.Handler;

import codec.StringCodec;

import helpers.StringSlices;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.marshal.PacketReader;
import com.netease.nimlib.thread.TaskExecutor;
import com.netease.nimlib.thread.ThreadHandlers;

/**
 * 数据请求数据分发
 */

public class RequestDispatcher {
    // 监听器
    private Listener listener;
    // 任务执行者
    private TaskExecutor sender;
    // 响应注册中心
    protected ResponseRegistry registry;

    /**
     * Fallback when the registry knows no class for a packet; unpack yields null, so no inner
     * packet is built, yet the listener hooks still see the response.
     */
    public static class EmptyResponse extends BizPacket {
        @Override
        public PacketReader unpack(PacketReader reader) throws Exception {
            return null;
        }
    }

    public RequestDispatcher(ResponseRegistry registry, TaskExecutor sender, Listener listener) {
        this.sender = sender;
        this.listener = listener;
        this.registry = registry;
    }

    /**
     * The ackId given here is attached to the response and passed on to any inner packet.
     */
    private void process(Packet header, PacketReader body, int ackId) {
        BizPacket response = resolveResponse(header, body);
        // Null only when a subclass's resolveResponse returns it; the base version falls back to
        // EmptyResponse.
        if (response == null) {
            return;
        }
        response.setPacket(header);
        response.setAckId(ackId);

        boolean formatError = false;
        Packet packet = null;
        PacketReader packetReader = null;
        boolean hasPacket = false;

        // Unsuccessful responses and ones without a body skip unpacking and go straight to
        // delivery.
        if (response.isSuccessful() && body != null) {
            try {
                // 解包
                packetReader = response.unpack(body);
                // A non-null reader means the body carried an embedded packet, which is rebuilt
                // into a fresh Packet.
                hasPacket = packetReader != null;
                if (hasPacket) {
                    packet = new Packet();
                    // 填充
                    packetReader.fill(packet);
                }
            } catch (Throwable e) {
                formatError = true;
                Logger.logWarning2(StringCodec.decode("reco"),
                        StringCodec.decode("pack body exception: un") + e + StringCodec.decode("n packet:  o") +
                                header, e);
            }
            if (formatError) {
                // A body that fails to unpack drops everything: neither the inner packet nor the
                // outer response is delivered.
                return;
            }
        }
        // The inner packet takes the outer header's token and times, then goes through the same
        // pipeline before the outer response is handled.
        if (hasPacket) {
            // 同步部分字段
            packet.setToken(header.getToken());
            packet.setSendTime(header.getSendTime());
            packet.setRecvTime(header.getRecvTime());
            packet.setDeadline(header.getDeadline());

            // 转发处理
            onRequest(packet, packetReader, ackId);
        }
        StringBuilder builder = new StringBuilder();
        StringSlices.appendSlice("ndle packet: ha", 13, 15, "ndle packet: ha".substring(0, 13), builder);
        Logger.logInfo("reco".substring(2, 4).concat("reco".substring(0, 2)), builder.append(header).toString());
        handleResponse(response);
    }

    public BizPacket resolveResponse(Packet header, PacketReader body) {
        BizPacket response = registry.createResponse(header);
        if (response == null) {
            response = new EmptyResponse();
        }
        return response;
    }

    private void handleResponse(final BizPacket response) {
        try {
            Runnable task = () -> dispatch(RequestDispatcher.this, response);

            // Posted tasks run on the main thread in arrival order; otherwise the executor orders
            // them by the registry's response code, which is 0 for a key with no code.
            if (shouldPost(response)) {
                getHandler().post(task);
            } else {
                response.setAckId(sender.getQueueSize());
                sender.executeWithPriority(task, registry.findResponseCode(
                        response.getPacket()));
            }
        } catch (Throwable e) {
            // If scheduling fails, the error is logged and the response is never delivered.
            e.printStackTrace();
            Logger.logWarning2(StringCodec.decode("reco"),
                    StringCodec.decode("ocess response exception: pr") + e + StringCodec.decode("n packet:  o") +
                            response.getPacket(), e);
        }
    }

    /**
     * Called by the scheduled task, so hooks and handler run on whichever thread the task was
     * placed on.
     */
    public static void dispatch(RequestDispatcher dispatcher,
                                final BizPacket response) {
        dispatcher.notifyListener(response);
    }

    public boolean shouldPost(BizPacket response) {
        return false;
    }

    public void onResponse(BizPacket.Frame frame) {
        // The frame body must be a PacketReader, or the cast throws.
        forward(frame.header, (PacketReader) frame.body, frame.ackId);
    }

    public void onRequest(Packet header, PacketReader body, int result) {
        process(header, body, result);
    }

    private void forward(Packet header, PacketReader body, int ackId) {
        process(header, body, ackId);
    }

    /**
     * Each phase has its own try block, so an exception in beforeHandle or the handler does not
     * stop later phases; with no handler registered, only the listener hooks run.
     */
    private void notifyListener(final BizPacket response) {
        BizHandler handler = registry.findHandler(response.getPacket());

        // 执行预处理
        try {
            if (listener != null) {
                listener.beforeHandle(response);
            }
        } catch (Throwable e) {
            Logger.logWarning2(StringCodec.decode("reco"),
                    StringCodec.decode("PreProcess response exception: on") + e + StringCodec.decode("n packet:  o") +
                            response.getPacket(), e);
        }

        // 处理
        if (handler != null) {
            try {
                Logger.logInfo("ndler response ha".substring(15, 17) +
                        "ndler response ha".substring(0,
                        15) + response.getPacket());
                handler.handle(response);
            } catch (Throwable e) {
                e.printStackTrace();
                Logger.logWarning2(StringCodec.decode("reco"),
                        StringCodec.decode("ocess response exception: pr") + e +
                                StringCodec.decode("n packet:  o") + response.getPacket(), e);
            }
        }

        // 执行后处理
        try {
            if (listener != null) {
                listener.afterHandle(response);
            }
        } catch (Throwable e) {
            Logger.logWarning2(StringCodec.decode("reco"),
                    StringCodec.decode("Processed response exception: on") + e + StringCodec.decode("n packet:  o") +
                            response.getPacket(), e);
        }
    }

    private Handler getHandler() {
        return ThreadHandlers.getMainHandler(SdkContext.getContext());
    }
}
