/*
 * Main-process dispatcher that builds the typed response and also decides, per packet, whether to
 * copy the raw header and body to the other process over IPC. Its responses are always posted to
 * the main thread, and inner packets are processed only when a handler exists for them.
 */
package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.SdkFlags;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.ipc.parcel.AckIdManager;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.marshal.PacketReader;
import com.netease.nimlib.thread.TaskExecutor;

/**
 * 本地数据请求数据分发
 */

public class LocalDispatcher extends RequestDispatcher {

    public LocalDispatcher(TaskExecutor sender, Listener listener) {
        // Always the main-process registry, which keeps the DefaultRegistry cast in
        // resolveResponse valid.
        super(ResponseRegistry.getInstance(true), sender, listener);
    }

    @Override
    public boolean shouldPost(BizPacket response) {
        return true;
    }

    @Override
    public BizPacket resolveResponse(Packet header, PacketReader body) {
        BizPacket response = registry.createResponse(header);

        short byteTag = header.getTag();
        ResponseRegistry responseRq = registry;
        // Forwarding starts on if the global flag allows it or the registry marks the packet
        // forwardable; the two checks below can only turn it off.
        boolean sendable = SdkFlags.isForwardEnabled() || ((DefaultRegistry) responseRq).isForwardable(header);
        if (sendable && byteTag != 200
                && header.getSer() == 2 && header.getCid() == 2 && PushManager.getInstance().isSessionAlive()) {
            sendable = false;
        }
        if (sendable && header.hasTagFlag()
                && (byteTag == 398 || byteTag == 399)) {
            sendable = false;
        }
        if (sendable) {
            // The copy is sent even when response is null, in which case process drops the packet
            // locally.
            sendToIpc(header, body);
        }
        return response;
    }

    private void sendToIpc(Packet packet, PacketReader body) {
        BizPacket.Frame frame = new BizPacket.Frame();
        frame.header = packet;
        frame.body = body;
        // An ack id is reserved only when the packet needs an IPC acknowledgement.
        if (AckIdManager.checkIpcAck(packet, body)) {
            frame.ackId = AckIdManager.getInstance().registerAck(packet);
        }
        IpcSender.send(frame);
    }

    @Override
    public void onRequest(Packet header, PacketReader body, int ackId) {
        // Without a handler, an unwrapped inner packet is neither processed nor passed to the
        // listener.
        if (registry.findHandler(header) == null) {
            return;
        }
        super.onRequest(header, body, ackId);
    }
}
