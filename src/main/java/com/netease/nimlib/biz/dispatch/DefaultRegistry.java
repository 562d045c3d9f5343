/*
 * Main-process registry that binds the login, status, embedded-packet, sync-data and server-time
 * responses to handlers, and the two detect responses to none. A second key table lists packets
 * that are forwarded even though registered; isForwardable combines it with the base registration
 * check.
 */
package com.netease.nimlib.biz.dispatch;

import android.util.SparseArray;

import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.response.misc.IMDetectNotifyResponse;
import com.netease.nimlib.biz.response.misc.UploadIMDetectResponse;
import com.netease.nimlib.biz.e.status.StatusResponse;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.protocol.handler.MessageDispatchHandler;
import com.netease.nimlib.push.protocol.handler.LoginResultHandler;
import com.netease.nimlib.push.protocol.handler.ResponseAckHandler;
import com.netease.nimlib.push.protocol.handler.PushListHandler;
import com.netease.nimlib.push.protocol.handler.LoginSyncHandler;
import com.netease.nimlib.push.response.LoginResponse;
import com.netease.nimlib.push.response.EmbeddedPacketResponse;
import com.netease.nimlib.push.response.SyncDataResponse;
import com.netease.nimlib.push.response.ServerTimeResponse;

/**
 * 主进程响应注册中心
 */

class DefaultRegistry extends ResponseRegistry {

    /**
     * Keys of packets that must still be forwarded, kept apart from the base class's tables.
     */
    private SparseArray<Class<? extends BizPacket>> responseClasses = new SparseArray<>();

    private DefaultRegistry() {
        // Runs after the base constructor has already called registerAll and after this field is
        // initialised, so the list is filled here rather than in registerAll.
        registerDefaults();
    }

    private void registerDefaults() {
        // 已注册但仍需转发的包
        responseClasses.append(makeKey((byte) 4, (byte) 1), EmbeddedPacketResponse.class);
        responseClasses.append(makeKey((byte) 4, (byte) 2), EmbeddedPacketResponse.class);
    }

    @Override
    public void registerAll() {
        register(LoginResponse.class, new LoginResultHandler(true));
        register(StatusResponse.class, new ResponseAckHandler());
        register(EmbeddedPacketResponse.class, new MessageDispatchHandler(true));
        register(SyncDataResponse.class, new PushListHandler());
        register(ServerTimeResponse.class, new LoginSyncHandler(true));
        // A null handler still registers the class, so the packet counts as registered, but
        // findHandler returns null for it.
        register(UploadIMDetectResponse.class, null);
        register(IMDetectNotifyResponse.class, null);
    }

    /**
     * Example: makeKey(4, 1) is 262145, which is in the list, so such a packet returns true even
     * when registered; any unregistered packet also returns true.
     */
    public boolean isForwardable(Packet packet) {
        // 未注册或在需转发列表中时为true
        if (!isRegistered(packet) || responseClasses.get(keyOf(packet)) != null) {
            return true;
        }
        return false;
    }

    public static class Holder {
        static DefaultRegistry INSTANCE = new DefaultRegistry();
    }
}
