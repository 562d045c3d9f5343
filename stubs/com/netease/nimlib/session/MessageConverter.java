// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.MessageConverter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.net.transfer.task.TransferTask;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.transaction.Transaction;
import java.util.ArrayList;

public class MessageConverter {

    public MessageConverter() {
    }

    public static RecentSession3 buildRecentSession(ArrayList<IMMessageImpl> skmsgs, String string, boolean bValue) {
        return null;
    }

    public static IMMessageImpl convert(PushPacket packet, boolean bValue, boolean bValue2) {
        return null;
    }

    public static void fillExtraInfo(ChatRoomMessageImpl imMessage, String string) {
    }

    public static IMMessageImpl fromPacket(com.netease.nimlib.push.packet.property.PushPacket packet, boolean bValue, boolean bValue2) {
        return null;
    }

    public static IMMessageImpl fromProperty(com.netease.nimlib.push.packet.property.PushPacket headPacket, boolean bValue, boolean bValue2) {
        return null;
    }

    public static String getSessionId(PushPacket packet) {
        return null;
    }

    public static Object getSessionKey(MessageKey key) {
        return null;
    }

    public static void handleIncoming(ArrayList<IMMessageImpl> skmsgs) {
    }

    public static boolean isMessagePulled(Object uuid) {
        return false;
    }

    public static void processMessages(java.util.List<IMMessageImpl> messages) {
    }

    public static void processMessages(java.util.List<IMMessageImpl> messages, Object object) {
    }

    public static TransferTask startTransfer(IMMessageImpl message, boolean resend, Transaction callback, Object object, boolean bValue) {
        return null;
    }

    public static IMMessageImpl toMessage(PushPacket pushPacket) {
        return null;
    }

    // Takes the property map under any of its names (attr, body and the rest extend model.PushPacket).
    public static IMMessageImpl toMessage(com.netease.nimlib.push.packet.model.PushPacket pushPacket, boolean bValue, boolean bValue2) {
        return null;
    }

    public static class MessageCallback {

        public MessageCallback() {
        }

        public void onStatusChanged(IMMessageImpl msg, AttachStatusEnum status) {
        }

        public void onProgress(IMMessageImpl message, long total, long current) {
        }
    }
}
